/*
 * Static factory that builds a new RatingFeedbackPresenter on each call from the payment feedback
 * use case and the sound manager it receives.
 */
package app.feedback;

import dagger.internal.Factory;

import com.alretia.jpm.domain.ratepayment.PaymentFeedbackUseCase;

import audio.SoundManager;

public abstract class RatePaymentModule implements Factory {

    public static RatingFeedbackPresenter create(PaymentFeedbackUseCase paymentFeedbackUseCase0, SoundManager soundManager0) {
        return new RatingFeedbackPresenter(paymentFeedbackUseCase0, soundManager0);
    }

}
