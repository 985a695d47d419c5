/*
 * An image button with no behavior of its own; the two-argument constructor used for XML inflation
 * passes the theme's imageButtonStyle as the default style attribute.
 */
package com.prironex.w;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.prironex.R;

public class HgSquareFloatButton extends AppCompatImageButton {

    public HgSquareFloatButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public HgSquareFloatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
