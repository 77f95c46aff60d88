package com.alretia.jpm.view.composable.general;

import androidx.compose.material3.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class YpfTopBarLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public static final YpfTopBarLambda INSTANCE = new YpfTopBarLambda();

  YpfTopBarLambda() {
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
        p_2.Q(232764605, i, -1, "com.alretia.jpm.view.composable.general.ComposableSingletons$YpfTopBarKt.lambda-1.<anonymous> (YpfTopBar.kt:45)");
      }
      l0_2.b(t1.e_2.c(com.alretia.jpm.R.drawable.ic_arrow_back_white, composer, 6), "", null, 0L, composer, 56, 12);
      if (p_2.H()) {
        // Runs only when p_2.H() is true, which pairs it with the p_2.Q() call above.
        p_2.P();
        return;
      }
      return;
    }
    composer.I();
  }
}
