package com.alretia.jpm.mvp.simpledlg

/** A simple dialog's title and message. */
data class SimpleDialogState(val title: String = "", val message: String = "")
