/*
 * Plain Button subclass with only the constructor that layout inflation calls with XML attributes.
 */
package com.jaldarix.triviaquiz.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public final class CustomButton extends Button {
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
