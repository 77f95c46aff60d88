/*
 * Wraps Android's Base64 to encode UTF-8 text or raw bytes, returning an empty string when
 * encoding throws.
 */
package com.alretia.jpm.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Utils {

    public static String encodeBase64(String text) {
        String encoded = "";
        try {
            // DEFAULT mode breaks lines, so the next two steps strip CR and LF to leave one line;
            // encodeBytesBase64 keeps them.
            encoded = Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            encoded = encoded.replaceAll("\r", "");
            encoded = encoded.replaceAll("\n", "");
        } catch (Exception e) {
        }
        return encoded;

    }

    public static String encodeBytesBase64(byte[] bytes) {
        String encoded = "";
        try {
            encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {

        }
        return encoded;
    }

    private Base64Utils() {
    }
}
