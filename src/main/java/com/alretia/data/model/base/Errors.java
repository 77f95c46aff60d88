package com.alretia.data.model.base;

import com.alretia.data.model.base.errors.ErrorRs;

import java.util.ArrayList;

/**
 * The "errors" list of a response envelope.
 */
public class Errors extends ArrayList<ErrorRs> {
}
