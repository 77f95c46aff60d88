/*
 * Builds a new DiscountCodeFeedbackPresenter on each call from the given sound manager and
 * listener binder, in that order.
 */
package discount.feedback;

import audio.SoundManager;
import discounts.ListenerBinder;

public abstract class BasePresenterFactory implements dagger.internal.Factory {
  public static DiscountCodeFeedbackPresenter create(SoundManager soundManager,
      ListenerBinder listenerBinder) {
    return new DiscountCodeFeedbackPresenter(soundManager ,
    listenerBinder        );
  }
}
