/*
 * Holds one expanded pair: a left and a right data character plus a finder pattern, and any of
 * them may be null. Equality and hashing compare those three by value through null-tolerant
 * helpers. A missing right character marks the pair as the last.
 */
package barcode.rss;

/**
 * Pair to handle RSS Expanded code format
 */
final class ExpandedPair {

    private final com.google.zxing.oned.rss.DataCharacter leftChar;
    private final com.google.zxing.oned.rss.DataCharacter rightChar;
    private final com.google.zxing.oned.rss.FinderPattern finderPattern;
    /**
     * Stored, but left out of equals, hashCode and toString.
     */
    private final boolean mayBeLast;

    ExpandedPair(com.google.zxing.oned.rss.DataCharacter left,
                 com.google.zxing.oned.rss.DataCharacter right,
                 com.google.zxing.oned.rss.FinderPattern finderPattern,
                 boolean mayBeLast) {
        this.leftChar = left;
        this.rightChar = right;
        this.finderPattern = finderPattern;
        this.mayBeLast = mayBeLast;
    }

    /**
     * Null equals only null; otherwise the result comes from o1.equals(o2).
     */
    private static boolean equalObjects(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }

    /**
     * Maps null to 0, so absent parts still combine into a hash.
     */
    private static int hashOf(Object o) {
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }


    com.google.zxing.oned.rss.FinderPattern getFinderPattern() {
        return finderPattern;
    }


    com.google.zxing.oned.rss.DataCharacter getLeftChar() {
        return leftChar;
    }

    com.google.zxing.oned.rss.DataCharacter getRightChar() {
        return rightChar;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExpandedPair)) {
            return false;
        }
        ExpandedPair that = (ExpandedPair) o;
        return equalObjects(leftChar, that.leftChar) &&
                equalObjects(rightChar, that.rightChar) &&
                equalObjects(finderPattern, that.finderPattern);
    }

    public boolean isLastPair() {
        return this.rightChar == null;
    }

    @Override
    public int hashCode() {
        // XOR ignores order, so swapping the left and right characters keeps the same hash, while
        // equals still tells such pairs apart.
        return hashOf(leftChar) ^
                hashOf(rightChar) ^
                hashOf(finderPattern);
    }


    @Override
    public String toString() {
        // Prints the finder pattern by its value, or "null" when it is absent.
        return "[ " + leftChar + " , " + rightChar + " : " +
                (finderPattern == null ? "null" : finderPattern.getValue()) + " ]";
    }


}
