/*
 * Five transfer-flow steps, whose ordinal order matches the order they are declared in.
 */
package com.alretia.jpm.utils.models.galdelor;

public enum TransferStep {
    SEARCH_RECEIVER,
    SUMMARY_RECEIVER, INPUT_AMOUNT, SUMMARY_TRANSFER, TRANSFER_FEEDBACK

}
