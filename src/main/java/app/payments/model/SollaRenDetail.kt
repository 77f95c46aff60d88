/*
 * Holds four optional, mutable text fields, all null by default; toString labels the output
 * SollaRenDetailInfo.
 */
package app.payments.model

data class SollaRenDetail(
        var decDescription: String? = null,
        var decTotal: String? = null,
        var cardDescription: String? = null,
        var cardTotal: String? = null
) {
    /**
     * Null fields print as the text null.
     */
    override fun toString(): String {
        return "SollaRenDetailInfo(decDescription=$decDescription, decTotal=$decTotal, cardDescription=$cardDescription, cardTotal=$cardTotal)"
    }
}
