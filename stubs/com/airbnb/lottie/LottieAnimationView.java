// Stand-in for Lottie's LottieAnimationView: an ImageView whose "animation" is a real
// ValueAnimator of about a second, so listeners fire as the main looper runs. Of a Lottie file it
// shows only the first layer's fill colour, as a solid circle; no layers, frames or other shapes.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LottieAnimationView extends ImageView {
    public final LottieDrawable A = new LottieDrawable();
    public boolean E;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the asset's one shape as a circle of the composition's size ("w", "h") in the colour of
     * its first layer's fill ("fl").
     */
    public final void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            JSONObject composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray shapes = composition.getJSONArray("layers").getJSONObject(0).getJSONArray("shapes");
            for (int i = 0; i < shapes.length(); i++) {
                if ("fl".equals(shapes.getJSONObject(i).getString("ty"))) {
                    JSONArray rgba = shapes.getJSONObject(i).getJSONObject("c").getJSONArray("k");
                    ShapeDrawable circle = new ShapeDrawable(new OvalShape());
                    circle.setIntrinsicWidth(composition.getInt("w"));
                    circle.setIntrinsicHeight(composition.getInt("h"));
                    circle.getPaint().setColor(Color.argb((float) rgba.getDouble(3), (float) rgba.getDouble(0),
                            (float) rgba.getDouble(1), (float) rgba.getDouble(2)));
                    setImageDrawable(circle);
                    return;
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to read " + assetName, e);
        }
    }

    public final void playAnimation() {
        this.A.u.start();
    }

    public final void e() {
        playAnimation();
    }

    public final void c() {
        this.A.u.cancel();
    }
}
