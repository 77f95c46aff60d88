/*
 * Parses the URL only to read its path, then applies the replacement to the whole URL string and
 * logs the old and new values. A parse failure is logged and the input is returned unchanged.
 */
package com.alretia.jpm.utils

import java.net.URI

/**
 * Rewrites product URLs: the path segment that follows each "ids" segment
 * becomes "<segment>-<productId>-<productId>"; the last such segment is used.
 */

class UrlUtils {
    companion object {
        fun rewriteProductUrl(url: String, productId: Int): String {
            var result = url
            try {
                val uri = URI(url)
                val path = uri.path

                var i = ""
                var o = ""
                var nextIsProductId = false
                for (pathSegment in path.split("/")) {
                    if (pathSegment == "ids") {
                        nextIsProductId = true
                    } else if (nextIsProductId) {
                        i = "/$pathSegment/"
                        o = "/$pathSegment-$productId-$productId/"
                        nextIsProductId = false
                    }
                }
                // Example: path /p/ids/42/x with productId 7 turns /42/ into /42-7-7/. When no
                // segment follows ids, both strings are empty and the URL is unchanged. A final
                // segment has no trailing slash, so it never matches.
                result = url.replace(i, o)
                LogUtils2.logDebug("Product Old URL:\\n $url \\n New URL:\\n $result")
                return result
            } catch (e: Exception) {
                LogUtils2.logException(e)
            }
            return result
        }
    }
}
