/*
 * Domain model carrying one entry point string, built from EntryPointRs.
 */
package com.alretia.data.model.rennedor

data class EntryPointDM(
    val entryPoint: String
)
