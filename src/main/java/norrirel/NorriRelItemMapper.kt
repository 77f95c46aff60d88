/*
 * Turns a plain input string into a NorriRelItem bullet row through map2, as a NestedListMapper.
 */
package norrirel

import mapping.NestedListMapper

class NorriRelItemMapper: NestedListMapper<String, NorriRelItem>() {
    override fun map1(item: NorriRelItem): String = TODO("Not yet implemented")

    override fun map2(input: String) = NorriRelItem(input)
}
