/*
 * Holds an installment entry with string amounts, a financing flag and a changeable installment
 * count that defaults to 24.
 */
package app.model2

class InstallmentItem(
    val description: String,
    val total: String,
    val financed: Boolean = false,
    val installmentAmount: String = "",
    val installmentDesc: String = "",
    var installments: Int = 24,
) : FbItemBase()
