package com.alretia.data.model.dec

/**
 * Enum class that captures Channel Type.
 */
enum class Channel(val channel:String){
    COELSA("COELSA"),
    PAGOFACIL("PAGO FACIL"),
    RAPIPAGO("RAPIPAGO"),
    /**
     * Stored values differ from constant names, e.g. lowercase here; look up by channel.
     */
    WALLET("billetera"),
}
