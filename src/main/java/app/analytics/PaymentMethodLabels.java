/*
 * Maps a payment method to a Spanish display label: debit or credit for bank cards by card type,
 * account money for PmYpfDecDM, and Otro for anything else, including null input or any exception
 * while reading the card.
 */
package app.analytics;

import com.alretia.data.model.wallet.domain.PaymentMethodDM;
import com.alretia.data.model.wallet.domain.PmBankCardDM;
import com.alretia.data.model.wallet.domain.PmYpfDecDM;
import com.alretia.jpm.utils.LogUtils2;

public final class PaymentMethodLabels {
    private PaymentMethodLabels() {
    }

    public static String getLabel(PaymentMethodDM paymentMethod) {
        try {
            if (paymentMethod instanceof PmBankCardDM) {
                PmBankCardDM card = (PmBankCardDM) paymentMethod;
                // Any type other than exactly DEBIT is labelled credit; a null card or type throws
                // and ends in the catch, which returns Otro.
                if (card.getCard().getType().equals("DEBIT")) {
                    return "Tarjeta de débito";
                }

                return "Tarjeta de crédito";
            }

            return paymentMethod instanceof PmYpfDecDM ? "Acme Dinero en cuenta" : "Otro";
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
        return "Otro";
    }
}
