/*
 * Holds one shared Picasso instance; initialize must run first, since getPicasso returns null
 * until then.
 */
package com.alretia.jpm.utils;

import android.content.Context;

import com.squareup.picasso.Picasso;

public final class PicassoProvider {

    protected static Picasso picasso;

    public static Picasso getPicasso() {

        return picasso;
    }

    public static void initialize(Context context) {

        // Later calls keep the first instance, so the first context passed is the one used.
        if (picasso == null) {
            picasso = new PicassoBuilder().build(context);
        }
    }

    private PicassoProvider() {
    }

}
