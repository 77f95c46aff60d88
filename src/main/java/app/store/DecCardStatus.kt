/*
 * Immutable card status with loader, balance text, balance and incentive visibility, wallet and
 * balance error flags, an icon value and an optional amount flag. The private constructor means
 * every instance comes from the nested Builder. Callers chain the with* setters, read some values
 * back through the is* getters, then call build() to copy the current values out. Value equality,
 * hashing and text output are defined on Builder, not on DecCardStatus. withShowAmount reads
 * isShowingBalance at call time, so withShowingBalance must be called first.
 */
package app.store

class DecCardStatus private constructor(
    val showingLoader: Boolean,
    val decBalance: String,
    val isShowingBalance: Boolean,
    val showIncentive: Boolean,
    val errorAtWallet: Boolean,
    val errorAtBalance: Boolean,
    val visibilityIcon: Int,
    val showAmount: Boolean?
) {
    /**
     * A fresh builder starts with the loader on, empty balance text, all flags off, icon 0 and
     * showAmount null.
     */
    class Builder(
        private var showingLoader: Boolean = true,
        private var decBalance: String = "",
        private var isShowingBalance: Boolean = false,
        private var showIncentive: Boolean = false,
        private var errorAtWallet: Boolean = false,
        private var errorAtBalance: Boolean = false,
        private var visibilityIcon: Int = 0,
        private var showAmount: Boolean? = null,
    ) {
        fun isShowingBalance() = isShowingBalance
        fun isShowIncentive() = showIncentive
        fun isErrorAtWallet() = errorAtWallet

        fun withDecBalance(decBalance: String) = apply { this.decBalance = decBalance }
        fun withErrorAtBalance(errorAtBalance: Boolean) = apply {
            this.errorAtBalance = errorAtBalance
        }

        fun withErrorAtWallet(errorAtWallet: Boolean) = apply { this.errorAtWallet = errorAtWallet }
        fun withShowingBalance(isShowingBalance: Boolean) =
            apply { this.isShowingBalance = isShowingBalance }

        fun withShowIncentive(showIncentive: Boolean) = apply { this.showIncentive = showIncentive }
        fun withShowingLoader(showingLoader: Boolean) = apply { this.showingLoader = showingLoader }
        fun withVisibilityIcon(visibilityIcon: Int) = apply { this.visibilityIcon = visibilityIcon }

        // The amount can only be shown while the balance itself is shown.
        fun withShowAmount(showAmount: Boolean?): Builder {
            // A null argument keeps the previous value. Otherwise the stored value is the argument
            // combined with the current isShowingBalance: with the balance hidden, passing true
            // stores false. Calling withShowingBalance(true) afterwards does not change that
            // stored false.
            if (showAmount != null) {
                this.showAmount = isShowingBalance && showAmount
            }
            return this
        }

        /**
         * Copies the current values, so the builder can be reused and later setter calls do not
         * alter an object already built.
         */
        fun build() = DecCardStatus(
            showingLoader = showingLoader,
            decBalance = decBalance,
            showIncentive = showIncentive,
            isShowingBalance = isShowingBalance,
            errorAtBalance = errorAtBalance,
            errorAtWallet = errorAtWallet,
            visibilityIcon = visibilityIcon,
            showAmount = showAmount,
        )

        /**
         * Compares all eight fields in turn. DecCardStatus itself does not override equals, so
         * built objects compare by reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (showingLoader != other.showingLoader) return false
            if (decBalance != other.decBalance) return false
            if (isShowingBalance != other.isShowingBalance) return false
            if (showIncentive != other.showIncentive) return false
            if (errorAtWallet != other.errorAtWallet) return false
            if (errorAtBalance != other.errorAtBalance) return false
            if (visibilityIcon != other.visibilityIcon) return false
            if (showAmount != other.showAmount) return false

            return true
        }

        /**
         * Folds the same eight fields as equals with the factor 31. Booleans count as 1 or 0 and a
         * null showAmount as 0, so equal builders give equal hashes.
         */
        override fun hashCode(): Int {
            var result = if (showingLoader) 1 else 0
            result = 31 * result + decBalance.hashCode()
            result = 31 * result + (if (isShowingBalance) 1 else 0)
            result = 31 * result + (if (showIncentive) 1 else 0)
            result = 31 * result + (if (errorAtWallet) 1 else 0)
            result = 31 * result + (if (errorAtBalance) 1 else 0)
            result = 31 * result + visibilityIcon.hashCode()
            result = 31 * result + (showAmount?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Builder(showingLoader=$showingLoader, decBalance=$decBalance, isShowingBalance=$isShowingBalance, showIncentive=$showIncentive, errorAtWallet=$errorAtWallet, errorAtBalance=$errorAtBalance, visibilityIcon=$visibilityIcon, showAmount=$showAmount)"
        }
    }
}
