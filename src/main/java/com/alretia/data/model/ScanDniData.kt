/*
 * Parses an @-separated string in the constructor into read-only document fields, choosing field
 * positions by the length of the first field. Setters are private, so values are fixed once the
 * init block finishes. If any step throws, fields not yet assigned keep their defaults: empty
 * strings and a null cuil. The raw birth date is kept alongside a copy reformatted by
 * formatBirthDate.
 */
package com.alretia.data.model

import java.text.SimpleDateFormat
import java.util.Locale

class ScanDniData(encryptedDNI: String) {

    var dni: String = ""
        private set

    var name: String = ""
        private set

    var lastNames: String = ""
        private set

    var birthDate: String = ""
        private set

    var birthDateFormat: String = ""
        private set

    var cuil: String? = null
        private set

    var gender: String = ""
        private set

    init {
        try {
            val splitEncryptedDNI = encryptedDNI.split("@")
            // birth date is only stored once all fields of the branch were read
            var birthDateRaw = ""
            // A first field over 8 characters takes this branch, exactly 8 characters takes the
            // next one, and an empty first field takes the third. A first field of 1 to 7
            // characters falls to the final else.
            if (splitEncryptedDNI[0].length > 8) {
                // first field longer than 8 characters: document number in field 4, CUIL digits in field 8
                dni = splitEncryptedDNI[4].trim()
                name = splitEncryptedDNI[2].trim()
                lastNames = splitEncryptedDNI[1].trim()
                birthDateRaw = splitEncryptedDNI[6].trim()
                gender = splitEncryptedDNI[3].trim()
                // For field 8 "123" and dni "1234567", cuil becomes "12" + "01234567" + "3" =
                // "12012345673". A missing field 8, or one shorter than 3 characters, throws and
                // yields null. This uses the trimmed dni before the digit filter below.
                cuil = try {
                    splitEncryptedDNI[8].substring(0, 2) + (if (dni.length == 8) dni else "0$dni") +
                        splitEncryptedDNI[8].substring(2, 3)
                } catch (e: Exception){
                    null
                }
            } else if (splitEncryptedDNI[0].length > 7) {
                // document number in field 1
                dni = splitEncryptedDNI[1].trim()
                name = splitEncryptedDNI[5].trim()
                lastNames = splitEncryptedDNI[4].trim()
                birthDateRaw = splitEncryptedDNI[7].trim()
                gender = splitEncryptedDNI[8].trim()
            } else if (splitEncryptedDNI[0].isEmpty()) {
                // empty first field: document number in field 1
                dni = splitEncryptedDNI[1].trim()
                name = splitEncryptedDNI[5].trim()
                lastNames = splitEncryptedDNI[4].trim()
                birthDateRaw = splitEncryptedDNI[7].trim()
                gender = splitEncryptedDNI[8].trim()
            } else {
                // For an unrecognized layout, the text fields stay empty and the empty birth date
                // formats to an empty string.
                dni = ""
                name = ""
                lastNames = ""
                gender = ""
            }
            birthDate = birthDateRaw
            birthDateFormat = formatBirthDate(birthDateRaw)
            // Keeps only digits, so "12.345.678" becomes "12345678". This runs after cuil was
            // already built from the unfiltered value.
            dni = dni.filter {
                it.isDigit()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reparses dd/MM/yyyy into yyyy-MM-dd'T'HH:mm:ss at midnight, so "05/03/1990" becomes
     * "1990-03-05T00:00:00". Empty or unparseable input returns an empty string.
     */
    private fun formatBirthDate(date: String): String {
        return try {
            val oldFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val newFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val dateParsed = oldFormat.parse(date)?.let { newFormat.format(it) }
            dateParsed ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
