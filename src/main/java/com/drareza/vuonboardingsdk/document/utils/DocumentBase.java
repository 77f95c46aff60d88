package com.drareza.vuonboardingsdk.document.utils;

/**
 * Abstract type with no members, so it can only be extended.
 */
public abstract class DocumentBase {
}
