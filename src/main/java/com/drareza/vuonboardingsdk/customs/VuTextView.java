/*
 * An AppCompatTextView that adds no behaviour and offers only the constructor that layout
 * inflation uses with XML attributes.
 */
package com.drareza.vuonboardingsdk.customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VuTextView extends AppCompatTextView {

    public VuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
