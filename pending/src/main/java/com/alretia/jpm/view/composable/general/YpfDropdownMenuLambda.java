package com.alretia.jpm.view.composable.general;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme2.AppColors;

final class YpfDropdownMenuLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public static final YpfDropdownMenuLambda INSTANCE = new YpfDropdownMenuLambda();

  YpfDropdownMenuLambda() {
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
    // The body is skipped only when (i & 11) equals 2 and composer.getSkipping() is true; for example i = 2
    // gives 2 & 11 = 2.
    if ((i & 11) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(705292448, i, -1, "com.alretia.jpm.view.composable.general.ComposableSingletons$YPFDropdownMenuKt.lambda-1.<anonymous> (YPFDropdownMenu.kt:132)");
      }
      IconKt.a(androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AppColors.getRose(), composer, 3120, 4);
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
