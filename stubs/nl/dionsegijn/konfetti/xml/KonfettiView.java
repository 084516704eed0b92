// Stand-in for Konfetti's KonfettiView: keeps the bursts started on it (drawing no particles).
package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.core.Party;
import particles.ParticleSystem;

public final class KonfettiView extends View {
    public final List<ParticleSystem> t = new ArrayList<>();

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void a(List<Party> parties) {
        for (Party party : parties) {
            this.t.add(new ParticleSystem(party));
        }
    }
}
