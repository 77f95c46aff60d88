package com.alretia.data.repository.cybersource;

import com.alretia.data.model.cybersource.request.TokenRequest;

import gx.r_2;

import java.util.HashMap;

public interface CyberSourceService2 {

    r_2 getToken(String grantType,
                    String clientId,
                    String clientSecret);

    /**
     * headers is a raw HashMap, so key and value types go unchecked.
     */
    r_2 createToken(HashMap headers, TokenRequest tokenRequest);

}
