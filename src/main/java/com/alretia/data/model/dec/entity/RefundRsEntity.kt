package com.alretia.data.model.dec.entity

/** Reply data of a DEC refund; the app reads only whether the call succeeded. */
class RefundRsEntity
