// Stand-in for Android-Bootstrap's BootstrapButton (the library is not on Maven Central): a button
// that takes its text colour and border from a BootstrapBrand.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

public class BootstrapButton extends AppCompatButton {

    public BootstrapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBootstrapBrand(BootstrapBrand brand) {
        setTextColor(brand.C(getContext()));
        GradientDrawable background = new GradientDrawable();
        background.setColor(brand.A(getContext()));
        background.setStroke(2, brand.d0(getContext()));
        setBackground(background);
    }
}
