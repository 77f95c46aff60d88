package subtitle

/**
 * Four optional animation resource ids: enter, exit, pop enter and pop exit.
 */
interface FieldSubtitle {

    fun firstValue(): Int?

    fun secondValue(): Int?

    fun thirdValue(): Int?

    fun fourthValue(): Int?
}
