package com.alretia.jpm.view.composable.freetransfers.receiverinfo;

import app.android.resources.ResourceAccess;

import bx.c_2;

import dorsaVio.DorsaVioUseCase;

public abstract class ReceiverInfoFactory implements c_2 {
  /**
   * Every call builds a new presenter; nothing is cached, so callers never share an instance.
   */
  public static ReceiverInfoPresenter create(DorsaVioUseCase dorsaVioUseCase,
      ResourceAccess resources) {
    return new ReceiverInfoPresenter(dorsaVioUseCase, resources);
  }
}
