/*
 * Keeps the wallet rows in step with the latest payload and refreshes an optional attached
 * adapter.
 */
package wallet2

import app.transfer.adapter.SimpleItemAdapter

class WalletState(val items: MutableList<Any?> = mutableListOf()) : ListState() {
    var adapter: SimpleItemAdapter? = null
    var payload: ProfileWalletPayload = ProfileWalletPayload()
        private set

    /**
     * Stores the payload, copies its data into items, then notifies the adapter if one is set.
     * Equality ignores both the payload and the adapter.
     */
    fun updatePayload(payload: ProfileWalletPayload) {
        this.payload = payload
        replaceItems(items, payload.data)
        adapter?.notifyDataSetChanged()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletState) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "Wallet(list=$items)"
    }
}
