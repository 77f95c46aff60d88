package com.alretia.data.repository.beginner;

import gx.r_2;

/**
 * getHash takes no arguments and returns a raw r_2.
 */
public interface BeginnerHashService {
    r_2 getHash();
}
