package com.alretia.data.repository.beginner;

import io.reactivex.Single;

/**
 * getHash takes no arguments and returns a raw Single.
 */
public interface BeginnerHashService {
    Single getHash();
}
