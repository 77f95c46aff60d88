/*
 * Serializable receipt that can be created only through its Builder, because the constructor is
 * private. The Builder starts with empty strings, no disclaimer and no items, and each setter
 * returns the builder so calls can be chained. Because the receipt is Serializable, the disclaimer
 * and every ReceiptLine it holds are Serializable too.
 */
package app.receipt

import java.io.Serializable

class Receipt private constructor(
    private val info: String,
    private val time: String,
    private val code: String,
    private val total: String,
    private val operation: String,
    private val address: String,
    private val disclaimer: Disclaimer?,
    private val items: List<ReceiptLine>,
    private val accountMail: String

) : Serializable {

    /**
     * Any value not set stays an empty string, and disclaimer stays null.
     */
    class Builder {
        private var info = ""
        private var time = ""
        private var code = ""
        private var total = ""
        private var operation = ""
        private var address = ""
        private var disclaimer: Disclaimer? = null
        private var items: MutableList<ReceiptLine> = mutableListOf()
        private var accountMail = ""

        fun setInfo(info: String): Builder {
            this.info = info
            return this
        }

        fun setAccountMail(accountMail: String): Builder {
            this.accountMail = accountMail
            return this
        }

        /**
         * Takes a non-null disclaimer, so leaving the disclaimer unset is the only way to build a
         * receipt without one.
         */
        fun setDisclaimer(disclaimer: Disclaimer): Builder {
            this.disclaimer = disclaimer
            return this
        }

        fun setOperation(operation: String): Builder {
            this.operation = operation
            return this
        }

        fun setCode(code: String): Builder {
            this.code = code
            return this
        }

        fun setTime(time: String): Builder {
            this.time = time
            return this
        }

        fun setAddress(address: String): Builder {
            this.address = address
            return this
        }

        fun setTotal(total: String): Builder {
            this.total = total
            return this
        }

        /**
         * Appends rather than replaces, so two calls with 2 and 3 lines leave 5 items.
         */
        fun addItems(items: List<ReceiptLine>): Builder {
            this.items.addAll(items)
            return this
        }

        /**
         * Passes the builder's own list, so a receipt shares it and later addItems calls on the
         * same builder also change that receipt's items.
         */
        fun build() = Receipt(
            info,
            time,
            code,
            total,
            operation,
            address,
            disclaimer,
            items,
            accountMail
        )
    }

    fun getInfo() = info
    fun getTotal() = total
    fun getAddress() = address
    fun getCode() = code
    fun getDisclaimer() = disclaimer
    fun getItems() = items
    fun getOperation() = operation
    fun getAccountMail() = accountMail

}
