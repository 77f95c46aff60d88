package com.alretia.data.repository.transferform;

import gx.b_2;
import gx.r_2;

public interface TransferFormService2 {

    r_2 getDictionary(String dictionary);

    /**
     * Takes no input and returns b_2, unlike getDictionary's r_2.
     */
    b_2 sendCode();
}
