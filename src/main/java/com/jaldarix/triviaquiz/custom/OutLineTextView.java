/*
 * Plain TextView subclass with only the constructor that layout inflation calls with its XML
 * attributes.
 */
package com.jaldarix.triviaquiz.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class OutLineTextView extends TextView {
    public OutLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
