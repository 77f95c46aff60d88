package com.alretia.jpm.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Builds the app's single Picasso instance for PicassoProvider.
 */
public class PicassoBuilder {

    public Picasso build(Context context) {
        return new Picasso.Builder(context).build();
    }
}
