/*
 * Holds one composable lambda, created when the class loads, that draws the ic_arrow_back_white
 * drawable through IconKt.b with an empty string argument; the getter returns it.
 */
package com.alretia.jpm.view.composable.general;

import kotlin.jvm.functions.Function2;

public final class YpfTopBarComposables {

  public static final YpfTopBarComposables INSTANCE = new YpfTopBarComposables();

  public static Function2 topBarNavigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(232764605, false, YpfTopBarLambda.INSTANCE);

  public final Function2 getTopBarNavigationIcon() {
    return topBarNavigationIcon;
  }
}
