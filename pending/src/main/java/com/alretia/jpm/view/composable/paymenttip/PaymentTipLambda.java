package com.alretia.jpm.view.composable.paymenttip;

import androidx.compose.material3.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t1.e_2;

import app.theme2.AppColors;

final class PaymentTipLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public static final PaymentTipLambda INSTANCE = new PaymentTipLambda();

  PaymentTipLambda() {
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
    // The body is skipped only when (i & 11) equals 2 and composer.h() is true; for example i = 10
    // gives 10 & 11 = 10, so the body runs.
    if ((i & 11) != 2 || !composer.h()) {
      if (p_2.H()) {
        p_2.Q(856258746, i, -1, "com.alretia.jpm.view.composable.paymenttip.ComposableSingletons$PaymentTipScreenKt.lambda-1.<anonymous> (PaymentTipScreen.kt:261)");
      }
      l0_2.b(e_2.c(com.alretia.jpm.R.drawable.ic_clear, composer, 6), null, null, AppColors.getStone(), composer, 3128, 4);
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
