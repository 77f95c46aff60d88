// Stand-in for Android-Bootstrap's TypefaceProvider (the library is not on Maven Central): the
// stand-in views draw no icon fonts, so there is nothing to register.
package com.beardedhen.androidbootstrap;

public final class TypefaceProvider {

    private TypefaceProvider() {
    }

    public static void registerDefaultIconSets() {
    }
}
