package com.alretia.jpm.view.composable.paymenttip;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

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
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int i) {
    // The body is skipped only when (i & 11) equals 2 and composer.getSkipping() is true; for example i = 10
    // gives 10 & 11 = 10, so the body runs.
    if ((i & 11) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(856258746, i, -1, "com.alretia.jpm.view.composable.paymenttip.ComposableSingletons$PaymentTipScreenKt.lambda-1.<anonymous> (PaymentTipScreen.kt:261)");
      }
      IconKt.b(PainterResources_androidKt.painterResource(com.alretia.jpm.R.drawable.ic_clear, composer, 6), null, null, AppColors.getStone(), composer, 3128, 4);
      if (ComposerKt.isTraceInProgress()) {
        // Runs only when ComposerKt.isTraceInProgress() is true, which pairs it with the ComposerKt.traceEventStart() call above.
        ComposerKt.traceEventEnd();
        return;
      }
      return;
    }
    composer.skipToGroupEnd();
  }
}
