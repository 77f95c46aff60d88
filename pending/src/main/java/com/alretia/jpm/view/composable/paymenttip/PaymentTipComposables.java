/*
 * Holds one composable lambda, created when the class loads, that draws the ic_clear drawable with
 * AppColors.getStone() as its color; the getter returns that instance.
 */
package com.alretia.jpm.view.composable.paymenttip;

import kotlin.jvm.functions.Function2;

public final class PaymentTipComposables {

  public static final PaymentTipComposables INSTANCE = new PaymentTipComposables();

  public static Function2 clearIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(856258746, false, PaymentTipLambda.INSTANCE);

  public final Function2 getClearIconContent() {
    return clearIconContent;
  }
}
