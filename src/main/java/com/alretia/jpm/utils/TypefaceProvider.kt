package com.alretia.jpm.utils

import android.content.Context
import android.graphics.Typeface

/**
 * Provides [Typeface] instances for Montserrat font weights.
 *
 * All fonts are loaded from `fonts/Montserrat-*.ttf` in the app's assets folder.
 * A poppins bold font is also available for specific use cases.
 */

class TypefaceProvider {
    companion object {
        /**
         * Returns the [Typeface] matching the given style.
         *
         * @param context the [Context] used to access the assets.
         * @param typeface the desired style, compared against the [FontWeight] values.
         * @return the corresponding [Typeface], defaulting to regular if unspecified.
         */
        @JvmOverloads fun getTypeface(context: Context, typeface: FontWeight = FontWeight.REGULAR): Typeface {
            // Each call loads a new Typeface from assets and nothing is cached. Styles matching no
            // FontWeight value get regular.
            return if (typeface == FontWeight.EXTRA_BOLD) getExtraBold(context)
            else if (typeface == FontWeight.BOLD) getBold(context)
            else if (typeface == FontWeight.SEMI_BOLD) getSemiBold(context)
            else if (typeface == FontWeight.LIGHT) getLight(context)
            else if (typeface == FontWeight.MEDIUM) getMedium(context)
            else if (typeface == FontWeight.REGULAR) getRegular(context)
            else getRegular(context)
        }

        fun getRegular(context: Context): Typeface {
            // createFromAsset throws if the file is not in assets.
            return Typeface.createFromAsset(context.assets, "fonts/Montserrat-Regular.ttf")
        }

        fun getExtraBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/Montserrat-ExtraBold.ttf")
        }

        fun getSemiBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/Montserrat-SemiBold.ttf")
        }

        fun getBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/Montserrat-Bold.ttf")
        }

        fun getLight(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/Montserrat-Light.ttf")
        }

        fun getMedium(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/Montserrat-Medium.ttf")
        }

        /**
         * getTypeface never returns Poppins; it is reachable only through this method.
         */
        fun getPoppinsBold(context: Context): Typeface {
            return Typeface.createFromAsset(context.assets, "fonts/Poppins-Bold.ttf")
        }
    }
}
