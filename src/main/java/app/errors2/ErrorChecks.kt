/*
 * Reports whether a throwable is a YpfException whose first error carries code 1412; other types,
 * null or empty error lists and a null first entry all give false.
 */
package app.errors2

import com.alretia.data.model.base.domain.YpfException

fun Throwable.isErrorCode1412(): Boolean {
    var isError = false
    if (this is YpfException) {
        val ex = this
        val errors = ex.errors
        if (!errors.isNullOrEmpty()) {
            val error = errors[0]
            val errorCode = error?.errorCode
            if (errorCode != null && errorCode == 1412)
                isError = true
        }
    }
    return isError

}
