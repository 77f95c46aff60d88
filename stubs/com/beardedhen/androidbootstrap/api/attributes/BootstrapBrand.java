// Stand-in for Android-Bootstrap's BootstrapBrand (the library is not on Maven Central): the colours
// a bootstrap view draws with, under the names the SDK's themes implement them: A the fill, d0 the
// edge, C and f0 the text; the others are the pressed and disabled states.
package com.beardedhen.androidbootstrap.api.attributes;

import android.content.Context;

public interface BootstrapBrand {

    int A(Context context);

    int C(Context context);

    int D(Context context);

    int G(Context context);

    int K(Context context);

    int N(Context context);

    int Y(Context context);

    int d0(Context context);

    int f0(Context context);
}
