/*
 * Bullet row holding one info string; as a data class it compares by value.
 */
package norrirel

data class NorriRelItem(val info: String): BulletBase()
