package com.alretia.jpm.view.composable.general;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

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
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer composer, int i) {
    // The body is skipped only when (i & 11) equals 2 and composer.getSkipping() is true; for example i = 6
    // gives 6 & 11 = 2.
    if ((i & 11) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-101484965, i, -1, "com.alretia.jpm.view.composable.general.ComposableSingletons$LoadlImagesKt.lambda-1.<anonymous> (LoadlImages.kt:114)");
      }
      LoadImagesKt.ImageFailureDefault(SizeKt.b(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio$default(SizeKt.h(androidx.compose.ui.Modifier.Companion, 0.0f, 1, null), 1.0f, false, 2, null), 0.0f, androidx.compose.ui.unit.Dp.r(360), 1, null), composer, 6, 0);
      if (ComposerKt.isTraceInProgress()) {
        // ComposerKt.traceEventEnd() runs only when ComposerKt.isTraceInProgress() is true, which pairs it with the ComposerKt.traceEventStart() call above.
        ComposerKt.traceEventEnd();
        return;
      }
      return;
    }
    composer.skipToGroupEnd();
  }
}
