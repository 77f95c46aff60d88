/*
 * Holds one points movement's text and color; toString reports itself as SrvClbPtsMoveVM.
 */
package app.payments.model

data class PointsMoveVM(
        val description: String, val ptsLabel: String, val txtColor: Int) {
    override fun toString(): String {
        return "SrvClbPtsMoveVM(description=$description, ptsLabel=$ptsLabel, txtColor=$txtColor)"
    }
}
