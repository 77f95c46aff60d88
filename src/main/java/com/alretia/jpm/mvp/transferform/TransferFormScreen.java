/*
 * Combines lifecycle callbacks with flow-status and step-handler registration.
 */
package com.alretia.jpm.mvp.transferform;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface TransferFormScreen extends LifecycleListener, TransferFormCallbacks {}
