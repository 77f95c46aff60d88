/*
 * Static create builds a new ReceiverInfoPresenter from the given use case and resources on every
 * call; nothing is cached.
 */
package com.alretia.jpm.view.composable.freetransfers.receiverinfo;

import app.android.resources.ResourceAccess;

import dagger.internal.Factory;

import dorsaVio.DorsaVioUseCase;

public abstract class ReceiverInfoFactory implements Factory {
  public static ReceiverInfoPresenter create(DorsaVioUseCase dorsaVioUseCase,
      ResourceAccess resources) {
    return new ReceiverInfoPresenter(dorsaVioUseCase, resources);
  }
}
