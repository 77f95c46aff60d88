package com.alretia.data

/**
 * The base URLs and keys that EnvironmentManager reads by name. Each value is written as the
 * bracketed list of UTF-8 byte values that its decodeNumberString reads. Every base URL points at
 * the back end on this machine: the system property jpm.backend.url (default
 * http://localhost:8080/) sets it, and jpm.backend.rsaKey holds the Base64 of the XML RSA public
 * key that passwords are encrypted with. Keys are plain placeholders.
 */
object AppValues {

    val APP_VALUES_MAP: Map<String, String>
        get() {
            val baseUrl = System.getProperty("jpm.backend.url", "http://localhost:8080/")
            val rsaKey = System.getProperty("jpm.backend.rsaKey", "")
            val values = mapOf(
                "BASE_URL_WAF_BASE" to baseUrl,
                "BASE_URL_CYBERSOURCE" to baseUrl,
                "BASE_URL_FWSPACEACCESS" to baseUrl,
                "BASE_URL_FIRSTDATA" to baseUrl + "firstdata/token",
                "URL_MERCADO_PAGO_API_SEARCH" to baseUrl + "mercadopago/payment_methods/search",
                "URL_VU" to baseUrl,
                "URL_CHAT_BOOT" to baseUrl,
                "URL_SALESFORCEMCSERVERURL" to baseUrl,
                "URL_BASE_SHARE_HOST" to baseUrl,
                // The partners' pages: each address ends where the app appends the user's token or hash.
                "URL_JDS" to baseUrl + "jds?token=",
                "URL_TRIVIA" to baseUrl + "trivia?token=",
                "URL_TRIVIA_CHANCES" to baseUrl + "trivia/chances?token=",
                "URL_TRIVIA_MESSI" to baseUrl + "trivia/messi?token=",
                "URL_TRIVIA_SPIDERMAN" to baseUrl + "trivia/spiderman?token=",
                "URL_BEGINNER_VAL_TECH" to baseUrl + "beginners?hash=",
                "URL_MARKETPLACE" to baseUrl + "marketplace?token=",
                "URL_MARKETPLACE_CS" to baseUrl + "marketplace/cs?token=",
                "URL_FWBOOKING" to baseUrl + "fwbooking?hash=",
                "URL_LOCKERBOOKING" to baseUrl + "lockerbooking?hash=",
                "OPTIONAL_IDENTITY_VALIDATION_MESSAGE" to "Optional identity validation message",
                "KEY_URL_CYBERSOURCE_TOKEN_REQUEST" to baseUrl.substringAfter("://").substringBefore('/'),
                "KEY_WAFSUBSCRIPTIONKEY" to "waf-subscription-key",
                "KEY_VUSUBSCRIPTIONKEY" to "vu-subscription-key",
                "KEY_CHATBOTSUBSCRIPTIONKEY" to "chatbot-subscription-key",
                "KEY_FUTURESTATIONSUBSCRIPTIONKEY" to "future-station-subscription-key",
                "KEY_FLYERKEY" to "flyer-key",
                "KEY_GOOGLE_PLACES" to "google-places-key",
                "KEY_SALESFORCEACCESSTOKEN" to "salesforce-access-token",
                "KEY_SALESFORCEMCAPPID" to "salesforce-app-id",
                "KEY_SALESFORCEMID" to "salesforce-mid",
                "KEY_RSAUSERPUBLICKEYS" to rsaKey,
                "KEY_RSAXMLPUBLICKEYS" to rsaKey,
                "KEY_RSAPAYMENTSPUBLICKEYS" to rsaKey
            )
            // An empty value would read as "[]", which decodeNumberString cannot read.
            return values.filterValues { it.isNotEmpty() }.mapValues { (_, value) ->
                value.toByteArray(Charsets.UTF_8).joinToString(", ", "[", "]") { (it.toInt() and 0xFF).toString() }
            }
        }
}
