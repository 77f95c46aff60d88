package payment.firstdata;

import com.alretia.data.model.firstdata.FirstDataHashRequest;

import io.reactivex.Single;

/**
 * The card gateway's two calls as FirstDataHashPresenter makes them: the hash for a form, then the
 * form itself, whose reply page carries the card's token.
 */
public interface FirstDataRepositoryContract {

    Single requestFirstDataToken(String txnType, String timeZone, String txnDateTime, String hashAlgorithm, String hash,
                                 String storeName, String mode, String responseFailUrl, String responseSuccessUrl,
                                 String chargeTotal, String currency, String fullBypass, String cardNumber, String month,
                                 String year, String cvm, String assignToken, String tokenType);

    Single getFirstDataHash(FirstDataHashRequest request);
}
