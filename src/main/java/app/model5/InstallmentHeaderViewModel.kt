/*
 * Header row of the installment list holding only a title; two headers are equal, and hash the
 * same, exactly when their titles match.
 */
package app.model5

class InstallmentHeaderViewModel(val title :String) :InstallmentViewModel(){


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentHeaderViewModel) return false
        return if (title != other.title) false else true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "InstallmentHeaderVM(title=$title)"
    }
}
