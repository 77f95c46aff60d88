/*
 * Packs the 12-bit values of the data characters in a list of expanded pairs into one BitArray,
 * writing each value most significant bit first, in pair order.
 */
package barcode.rss;

import com.google.zxing.common.BitArray;

import java.util.List;

final class BitArrayBuilder {

    private BitArrayBuilder() {}

    /**
     * Expects a non-empty list whose first pair has a right character. The first pair's left
     * character is skipped, and only its right one is written.
     */
    static BitArray build(List<ExpandedPair> pairs) {
        // Every character takes 12 bits; the last pair may lack its right character.
        int size = (pairs.size() << 1) - 1;
        if (pairs.get(pairs.size() - 1).getRightChar() == null) {
            size -= 1;
        }
        // Example: three pairs whose last lacks a right character give size 6 - 1 - 1 = 4
        // characters, so 48 bits.
        int count = size * 12;

        BitArray binary = new BitArray(count);
        int offset = 0;

        int value = pairs.get(0).getRightChar().getValue();
        // offset carries on across characters and advances for clear bits too, so each character
        // fills exactly 12 positions.
        for (int i = 11; i >= 0; --i) {
            if ((value & (1 << i)) != 0) {
                binary.set(offset);
            }
            offset++;
        }

        for (int i = 1; i < pairs.size(); ++i) {
            ExpandedPair pair = pairs.get(i);

            value = pair.getLeftChar().getValue();
            for (int j = 11; j >= 0; --j) {
                if ((value & (1 << j)) != 0) {
                    binary.set(offset);
                }
                offset++;
            }

            final com.google.zxing.oned.rss.DataCharacter rightChar = pair.getRightChar();
            if (rightChar != null) {
                value = rightChar.getValue();
                for (int j = 11; j >= 0; --j) {
                    if ((value & (1 << j)) != 0) {
                        binary.set(offset);
                    }
                    offset++;
                }
            }
        }

        return binary;
    }

}
