/*
 * Turns a Base64 string holding an XML RSA key into RsaXmlParser.RsaParams. The Base64 is decoded
 * as UTF-8 text, copied out by readAll and handed to the parser as bytes. An IOException is
 * printed, and an all-null RsaParams comes back instead.
 */
package app.presentation.factory

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.StringReader
import java.nio.charset.StandardCharsets

class RsaKeyLoader {

    companion object {
        fun parseKey(key: String): RsaXmlParser.RsaParams {
            var rsaPublicKeyParams = RsaXmlParser.RsaParams()
            android.util.Base64.decode(key, 0).apply {
                val reader = StringReader(String(this, StandardCharsets.UTF_8))
                try {
                    val publicKey = RsaXmlParser()
                    rsaPublicKeyParams =
                        publicKey.parse(ByteArrayInputStream(readAll(reader).toByteArray(StandardCharsets.UTF_8)))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return rsaPublicKeyParams
        }

        /**
         * Reads 100 chars at a time until read returns -1, so 250 chars take reads of 100, 100 and
         * 50.
         */
        fun readAll(textReader: StringReader): String {
            val buffer = StringBuilder()
            val inputStreamBuffer = CharArray(100)
            var bytesRead: Int
            do {
                bytesRead = textReader.read(inputStreamBuffer, 0, inputStreamBuffer.size)
                if (bytesRead > 0) {
                    buffer.append(inputStreamBuffer, 0, bytesRead)
                }
            } while (bytesRead > 0)
            return buffer.toString()
        }
    }
}
