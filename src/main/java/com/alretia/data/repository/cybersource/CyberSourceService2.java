/*
 * Declares token calls that return the token as a String. One builds it from a grant type, client
 * id and secret, and the other from a header map and a TokenRequest.
 */
package com.alretia.data.repository.cybersource;

import com.alretia.data.model.cybersource.request.TokenRequest;

import io.reactivex.Single;

import java.util.HashMap;

public interface CyberSourceService2 {

    Single<String> getToken(String grantType,
                    String clientId,
                    String clientSecret);

    Single<String> createToken(HashMap<String, String> headers, TokenRequest tokenRequest);

}
