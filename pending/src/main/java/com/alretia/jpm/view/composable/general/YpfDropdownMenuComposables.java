/*
 * Holds one composable lambda, created when the class loads, that draws the filled ArrowDropDown
 * icon with AppColors.getRose() as its color; the getter returns that same instance.
 */
package com.alretia.jpm.view.composable.general;

import kotlin.jvm.functions.Function2;

public final class YpfDropdownMenuComposables {

  public static final YpfDropdownMenuComposables INSTANCE = new YpfDropdownMenuComposables();

  public static Function2 dropdownMenuContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(705292448, false, YpfDropdownMenuLambda.INSTANCE);

  public final Function2 getDropdownMenuContent() {
    return dropdownMenuContent;
  }
}
