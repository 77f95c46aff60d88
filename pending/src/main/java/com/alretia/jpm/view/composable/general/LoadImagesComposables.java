/*
 * Holds one composable lambda, created when the class loads, that draws ImageFailureDefault at
 * aspect ratio 1.0 with a 360 dp size; the getter returns that same instance.
 */
package com.alretia.jpm.view.composable.general;

import kotlin.jvm.functions.Function2;

public final class LoadImagesComposables {

  public static final LoadImagesComposables INSTANCE = new LoadImagesComposables();

  public static Function2 loadImagesContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-101484965, false, LoadImagesLambda.INSTANCE);

  public final Function2 getLoadImagesContent() {
    return loadImagesContent;
  }
}
