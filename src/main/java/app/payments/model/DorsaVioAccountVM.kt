package app.payments.model

/**
 * toString prints "DorsaVioAccountDestinyVM" rather than this class name, so logs show that
 * name.
 */
data class DorsaVioAccountVM(
        val entity: String, val schemaCbu: String, val numberCBU: String, val cuitCuil: String,
        val idOperation: String, val idCoelsa: String) {
    override fun toString(): String {
        return "DorsaVioAccountDestinyVM(entity=$entity, schemaCbu=$schemaCbu, numberCBU=$numberCBU, cuitCuil=$cuitCuil, idOperation=$idOperation, idCoelsa=$idCoelsa)"
    }
}
