package com.alretia.data.model.dec.entity

/** The body of a refund reply; the app reads only whether the call succeeded. */
internal class RefundRsEntity
