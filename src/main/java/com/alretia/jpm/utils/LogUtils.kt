package com.alretia.jpm.utils

/**
 * Logs throwable the way LogUtils2.logException does; a null throwable logs nothing.
 */
fun logException(throwable: Throwable?) = LogUtils2.logException(throwable)

@JvmName("logThisException")
fun Throwable.logException() = LogUtils2.logException(this)
