/*
 * Base FieldSubtitle that returns four optional Int values given at construction, each defaulting
 * to null.
 */
package subtitle

abstract class NullableIntHolder(
    private val first: Int? = null,
    private val second : Int? = null,
    private val third : Int? = null,
    private val fourth : Int? = null
) : FieldSubtitle {
    /**
     * Each accessor returns its stored value unchanged, so any value not passed to the constructor
     * comes back as null.
     */
    override fun secondValue(): Int? {
        return second
    }

    override fun thirdValue(): Int? {
        return third
    }

    override fun fourthValue(): Int? {
        return fourth
    }

    override fun firstValue(): Int? {
        return first
    }
}
