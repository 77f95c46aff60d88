// Stand-in for OpenCV's OpenCVLoader (org.opencv's Java API runs on native libraries built for
// Android devices only): the stand-in needs no native library, so loading always succeeds.
package org.opencv.android;

public class OpenCVLoader {

    public static boolean initDebug() {
        return true;
    }
}
