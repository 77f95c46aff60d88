package com.alretia.jpm.view.composable.general;

import androidx.compose.foundation.layout.m1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LoadImagesLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public static final LoadImagesLambda INSTANCE = new LoadImagesLambda();

  LoadImagesLambda() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // The second argument is unboxed through Number, so passing any other type throws
    // ClassCastException.
    invoke((m_2) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(m_2 composer, int i) {
    // The body is skipped only when (i & 11) equals 2 and composer.h() is true; for example i = 6
    // gives 6 & 11 = 2.
    if ((i & 11) != 2 || !composer.h()) {
      if (p_2.H()) {
        p_2.Q(-101484965, i, -1, "com.alretia.jpm.view.composable.general.ComposableSingletons$LoadlImagesKt.lambda-1.<anonymous> (LoadlImages.kt:114)");
      }
      LoadImagesKt.ImageFailureDefault(m1_2.b(androidx.compose.foundation.layout.c_2.b(m1_2.h(androidx.compose.ui.i_2.a_5, 0.0f, 1, null), 1.0f, false, 2, null), 0.0f, d2.h_2.r(360), 1, null), composer, 6, 0);
      if (p_2.H()) {
        // p_2.P() runs only when p_2.H() is true, which pairs it with the p_2.Q() call above.
        p_2.P();
        return;
      }
      return;
    }
    composer.I();
  }
}
