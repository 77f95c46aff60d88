/*
 * Combines lifecycle callbacks with next-step, error-screen and dialog callbacks.
 */
package com.alretia.jpm.mvp.transferform;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface TransferFormView extends LifecycleListener, TransferFormListener {}
