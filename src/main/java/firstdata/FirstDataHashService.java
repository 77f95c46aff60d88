/*
 * Contract for a two-step call: setHashParams stores the payment details, then fetchFirstDataHash
 * emits the resulting string.
 */
package firstdata;

import io.reactivex.Single;

public interface FirstDataHashService {
    Single<String> fetchFirstDataHash();

    void setHashParams(String merchantRef, String customerFirstName, String customerEmail, String customerLastName, String creditCardExpYear, int transactionType, String brand);
}
