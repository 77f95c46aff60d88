/*
 * A ProgressBar created with the platform's horizontal progress style as its default style, whose
 * tint can be taken from a BootstrapBrand.
 */
package com.drareza.vuonboardingsdk.customs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

/** A horizontal progress bar drawn in a bootstrap theme's fill colour. */
public class CustomBootstrapProgressBar extends ProgressBar {

    public CustomBootstrapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }

    public void setBootstrapBrand(BootstrapBrand brand) {
        // The int that brand.A returns for this context becomes one tint colour, used for every
        // state of the progress drawable.
        setProgressTintList(ColorStateList.valueOf(brand.A(getContext())));
    }
}
