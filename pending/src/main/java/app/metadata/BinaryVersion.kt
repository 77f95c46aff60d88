/*
 * Stores a dotted version as major, minor and patch plus any further numbers, with -1 filling
 * absent positions, and compares it with other versions. Ordering checks look only at the first
 * three parts, while equality also compares the extra numbers.
 */
package app.metadata

import java.util.ArrayList

abstract class BinaryVersion(vararg val numbers: Int) {
    val major: Int
    val minor: Int
    private val patch: Int
    private val extraNumbers: List<Int>

    companion object{}

    /**
     * More than 1024 numbers fail the require; numbers past the third go to extraNumbers.
     */
    init {
        this.major = numbers.getOrElse(0) { -1 }
        this.minor = numbers.getOrElse(1) { -1 }
        this.patch = numbers.getOrElse(2) { -1 }
        this.extraNumbers = if (numbers.size > 3) {
            require(numbers.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
            }
            numbers.asList().subList(3, numbers.size).toList()
        } else emptyList()
    }

    /**
     * Returns at the first part that differs: 1.4.0 against (1, 3, 9) is true at the minor step.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    fun isAtLeastVersion(version: BinaryVersion): Boolean {
        return isAtLeast(version.major, version.minor, version.patch)
    }

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false
        if (this.minor < minor) return true
        if (this.minor > minor) return false
        return this.patch <= patch
    }

    override fun equals(other: Any?): Boolean {
        // Requires the same runtime class.
        if (other == null || javaClass != other.javaClass) return false
        val o = other as BinaryVersion
        return this.major == o.major &&
                this.minor == o.minor &&
                this.patch == o.patch &&
                this.extraNumbers == o.extraNumbers
    }

    /**
     * Major 0 needs an identical minor; otherwise majors must match and this minor may not exceed
     * ours, e.g. 1.5 against 1.7 is true, 1.8 is false.
     */
    protected fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        return if (this.major == 0) {
            ourVersion.major == 0 && this.minor == ourVersion.minor
        } else {
            this.major == ourVersion.major && this.minor <= ourVersion.minor
        }
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        val list = ArrayList<Int>()
        // Stops at the first -1, so (1, -1, 3) prints "1" and no numbers prints "unknown".
        for (number in this.numbers) {
            if (number != -1) {
                list.add(number)
            } else {
                break
            }
        }
        return if (list.isEmpty()) "unknown" else list.joinToString(".")
    }
}
