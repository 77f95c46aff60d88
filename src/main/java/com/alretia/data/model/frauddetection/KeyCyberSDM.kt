package com.alretia.data.model.frauddetection

data class KeyCyberSDM(
    val kty: String,
    val use: String,
    val keyId: String,
    val n: String,
    val e: String
    )
{
    // Renders the key as a JSON object with the JWK field names
    override fun toString(): String {
         // keyId is written under "kid". The space after the colon for n and e doesn't affect JSON
         // parsing.
         return "{\n" +
                "\"kty\":\"${kty}\",\n" +
                "\"use\":\"${use}\",\n" +
                "\"kid\":\"${keyId}\",\n" +
                "\"n\": \"${n}\",\n" +
                "\"e\": \"${e}\"\n }"
    }
}
