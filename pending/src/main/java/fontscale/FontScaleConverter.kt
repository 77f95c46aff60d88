package fontscale

import kotlin.math.abs
import kotlin.math.sign

/**
 * Converts between sp and dp values by piecewise linear interpolation over two lookup tables of
 * equal, nonzero length.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : FontScaleMapper {

    init {
        // Both tables are indexed in parallel and the last point is read for out-of-range inputs,
        // so an empty or mismatched pair is rejected here.
        if (!(fromSpValues.size == toDpValues.size && fromSpValues.size != 0)) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertDpToSp(f: Float): Float = interpolate(f, toDpValues, fromSpValues)

    override fun convertSpToDp(f: Float): Float = interpolate(f, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * Uses the same array contents as equals, so equal converters hash equally.
     */
    override fun hashCode(): Int =
        31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}" +
                '}'

    companion object {
        /**
         * Interpolates [f] from the [fromValues] table into the [toValues] table.
         *
         * The magnitude of the input is looked up and its sign applied to the result. Inputs
         * below the first point are interpolated from zero; inputs past the last point are scaled
         * by the ratio of the last pair of points.
         */
        private fun interpolate(f: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            val abs = abs(f)
            val signum = sign(f)
            // binarySearch assumes fromValues is sorted ascending; a miss returns
            // -(insertionPoint) - 1.
            val binarySearch = fromValues.binarySearch(abs)
            val mapped: Float
            if (binarySearch >= 0) {
                mapped = toValues[binarySearch]
            } else {
                // Index of the table point just below abs, or -1 when abs is below the first
                // point. For fromValues [8, 10, 12] and abs 11, the search returns -3, giving
                // index 1, the segment 10..12.
                val indexOfIntraSegment = -(binarySearch + 1) - 1
                // Past the last point the input is scaled by the last pair's ratio. With last pair
                // 100 to 200, an input of 150 gives 300. Using f rather than abs keeps the sign,
                // and a zero last point returns 0 instead of dividing by zero.
                if (indexOfIntraSegment >= fromValues.size - 1) {
                    val fraction = fromValues[fromValues.size - 1]
                    val lastTo = toValues[fromValues.size - 1]
                    return if (fraction == 0f) 0f else f * (lastTo / fraction)
                }
                val startX: Float
                val endX: Float
                val startY: Float
                val endY: Float
                // Below the first point the segment runs from the origin to the first pair.
                if (indexOfIntraSegment == -1) {
                    endX = fromValues[0]
                    endY = toValues[0]
                    startY = 0f
                    startX = 0f
                } else {
                    val rightIndex = indexOfIntraSegment + 1
                    startX = fromValues[indexOfIntraSegment]
                    endX = fromValues[rightIndex]
                    startY = toValues[indexOfIntraSegment]
                    endY = toValues[rightIndex]
                }
                mapped = RangeMapper.map(startY, endY, startX, endX, abs)
            }
            // sign(0f) is 0, so zero maps to zero whatever the table holds.
            return signum * mapped
        }
    }
}
