/*
 * Lifecycle-aware order view, with a static helper that fills in the default argument of
 * startOrderCompletedAnimation.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import com.alretia.data.model.full.domain.FullOrderDM;

import com.alretia.data.model.velnelor.domain.VelneLorDM;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface PendingOrdersView extends LifecycleListener {

  abstract class DefaultImpls {
    public static void startOrderCompletedAnimation$default(PendingOrdersView view, VelneLorDM detail,
        int mask, Object handler) {
      // A non-null handler always throws. Otherwise bit 0x01 of mask selects the default: mask 1
      // passes null as detail, and mask 0 passes detail through unchanged.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startOrderCompletedAnimation");
      }
      if ((mask & 0x01) != 0) {
        detail = null;
      }
      view.startOrderCompletedAnimation(detail);
    }
  }

  void showOrder(FullOrderDM FullOrderDM);

  void startOrderCompletedAnimation(VelneLorDM VelneLorDM);
}
