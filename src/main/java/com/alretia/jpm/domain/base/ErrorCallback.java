/*
 * Single-method callback that receives an object and a Throwable.
 */
package com.alretia.jpm.domain.base;

public interface ErrorCallback {

  void onError(Object object, Throwable t);

}
