/*
 * Plain FrameLayout subclass with only the constructor that layout inflation calls with XML
 * attributes.
 */
package com.jaldarix.triviaquiz.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
