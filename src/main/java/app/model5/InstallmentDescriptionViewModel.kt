/*
 * Selectable installment row for the sealed installment list, holding display text, a percentage
 * string, the selection state, the backing BakCardInstallmentDM, colors and an optional styled fee
 * text. It is not Parcelable. Equality and hashing cover all seven constructor properties, and all
 * of them are var, so changing one after the item is stored in a hashed collection changes its
 * hash.
 */
package app.model5

import android.text.Spannable
import com.alretia.data.model.wallet.domain.BakCardInstallmentDM

class InstallmentDescriptionViewModel(
    var description: String,
    var percentega: String,
    var isSelected :Boolean,
    var mInstalment: BakCardInstallmentDM?,
    var txtFeePlanColor:Int,
    var txtFeePlanTxt: Spannable?,
    var supportButtonColor:Int
) : InstallmentViewModel() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentDescriptionViewModel) return false
        if (description != other.description) return false
        if (percentega != other.percentega) return false
        if (isSelected != other.isSelected) return false
        if (mInstalment != other.mInstalment) return false
        if (txtFeePlanColor != other.txtFeePlanColor) return false
        if (txtFeePlanTxt != other.txtFeePlanTxt) return false
        return supportButtonColor == other.supportButtonColor
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + percentega.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        // A null mInstalment or txtFeePlanTxt adds 0 here through Kotlin's nullable hashCode
        // extension, so null values never throw.
        result = 31 * result + mInstalment.hashCode()
        result = 31 * result + txtFeePlanColor.hashCode()
        result = 31 * result + txtFeePlanTxt.hashCode()
        result = 31 * result + supportButtonColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstallmentDescriptionVM(description=$description, percentega=$percentega, isSelected=$isSelected, mInstalment=$mInstalment, txtFeePlanColor=$txtFeePlanColor, txtFeePlanTxt=$txtFeePlanTxt, supportButtonColor=$supportButtonColor)"
    }

}
