/*
 * Holds one row of expanded pairs with its row number and a reversed flag. Equality and hashing
 * use the pairs and the flag but not the row number.
 */
package barcode.rss;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a row in a RSS Expanded code
 */
final class ExpandedRow {

    private final List pairs;
    private final int rowNumber;
    private final boolean wasReversed;

    ExpandedRow(List pairs, int rowNumber, boolean wasReversed) {
        // Copies the list, so later changes to the caller's list do not alter the row; getPairs
        // hands out this copy itself.
        this.pairs = new ArrayList(pairs);
        this.rowNumber = rowNumber;
        this.wasReversed = wasReversed;
    }

    List getPairs() {
        return this.pairs;
    }

    int getRowNumber() {
        return rowNumber;
    }


    /**
     * Compares the pairs only and ignores wasReversed, so it can be true where equals is false.
     */
    boolean samePairs(List pairs) {
        return this.pairs.equals(pairs);
    }


    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExpandedRow)) {
            return false;
        }
        ExpandedRow that = (ExpandedRow) o;
        return this.pairs.equals(that.getPairs()) &&
                this.wasReversed == that.wasReversed;
    }

    @Override
    public int hashCode() {
        return this.pairs.hashCode() ^ (Boolean.valueOf(this.wasReversed)).hashCode();
    }


    @Override
    public String toString() {
        return "{ " + pairs + " }";
    }



}
