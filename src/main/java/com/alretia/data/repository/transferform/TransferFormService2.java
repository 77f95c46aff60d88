package com.alretia.data.repository.transferform;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TransferFormService2 {

    Single getDictionary(String dictionary);

    /**
     * Takes no input and returns Completable, unlike getDictionary's Single.
     */
    Completable sendCode();
}
