/*
 * Static helpers for decoding bitmaps within a size bound, reading typed Intent extras under
 * several alternative keys, and pausing a media player.
 */
package com.drareza.vuonboardingsdk.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class OnboardingUtils {
    /**
     * Returns the largest power-of-two sample size that keeps both halved dimensions at or above
     * the request. For 4000x3000 with a request of 1000x750, the halves are 2000 and 1500, so n
     * goes to 2, then to 4 since 1000 and 750 still fit. It stops there, giving 4 and a 1000x750
     * decode. Images already within the request give 1.
     */
    public static int calculateSize(BitmapFactory.Options options, int reqW, int reqH) {
        int imgW = options.outWidth;
        int imgH = options.outHeight;
        int n = 1;
        if (imgH > reqH || imgW > reqW) {
            final int halfW = imgW / 2;
            final int halfH = imgH / 2;
            while ((halfH / n) >= reqH && (halfW / n) >= reqW) n *= 2;
        }

        return (n);
    }

    /**
     * Decodes twice: first only the bounds to compute the sample size, then the pixels after
     * rewinding. The stream must support reset, or a RuntimeException is thrown.
     */
    public static Bitmap decodeBitmapStream(InputStream stream, int reqW, int reqH) {
        int resample;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        resample = calculateSize(options, reqW, reqH);
        options.inSampleSize = resample;
        options.inJustDecodeBounds = false;
        try {
            stream.reset();
        } catch (IOException e) {
            throw new RuntimeException("Could not decode image resource");
        }
        return (BitmapFactory.decodeStream(stream, null, options));
    }

    @NonNull
    public static boolean getIntentBoolean(Intent intent, boolean defaultValue, String... names) {
        return (boolean) getIntentObject(intent, defaultValue, names);
    }

    @NonNull
    public static int getIntentInt(Intent intent, int defaultValue, String... names) {
        return (int) getIntentObject(intent, defaultValue, names);
    }

    @NonNull
    public static Object getIntentObject(Intent intent, Object defaultValue, String... names) {
        for (String name : names) {
            if (intent.hasExtra(name)) {

                if (intent.getExtras().get(name) instanceof String) {
                    return intent.getStringExtra(name);
                } else if (intent.getExtras().get(name) instanceof Boolean) {
                    return intent.getBooleanExtra(name, (boolean) defaultValue);
                } else if (intent.getExtras().get(name) instanceof Integer) {
                    return intent.getIntExtra(name, (int) defaultValue);
                }

            }
        }
        return defaultValue;
    }

    @NonNull
    public static String getIntentString(Intent intent, String defaultValue, String... names) {
        return (String) getIntentObject(intent, defaultValue, names);
    }

    /**
     * Uses pause rather than stop so the player can resume later, and ignores null or idle
     * players.
     */
    public static void stopAudio(MediaPlayer ring) {
        if (ring != null && ring.isPlaying()) {
            ring.pause();
        }
    }
}
