package norrirel

import mapping.NestedListMapper

class NorriRelItemMapper: NestedListMapper<NorriRelItem, String>() {
    override fun NorriRelItem.toText() = TODO("Not yet implemented")

    /**
     * Wraps each string unchanged, so an empty string gives an empty bullet.
     */
    override fun fromText(input: String) = NorriRelItem(input)
}
