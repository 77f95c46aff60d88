package com.alretia.jpm.view.composable.general;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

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
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int i) {
    // The body is skipped only when (i & 11) equals 2 and composer.getSkipping() is true; for example i = 6
    // gives 6 & 11 = 2.
    if ((i & 11) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(232764605, i, -1, "com.alretia.jpm.view.composable.general.ComposableSingletons$YpfTopBarKt.lambda-1.<anonymous> (YpfTopBar.kt:45)");
      }
      IconKt.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.alretia.jpm.R.drawable.ic_arrow_back_white, composer, 6), "", null, 0L, composer, 56, 12);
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
