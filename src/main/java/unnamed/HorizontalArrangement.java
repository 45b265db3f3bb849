/*
 * Computes start offsets for children placed in a row, each offset being a running sum of the
 * earlier sizes from some starting point. Types 0 and 1 ignore layoutDirection and pack either
 * from the left edge or against the right edge. Type 2 and the default case follow the direction
 * and mirror their packing in right-to-left. Nothing bounds the offsets, so when the sizes add up
 * to more than totalSize a right-packed row starts at a negative offset.
 */
package unnamed;

/**
 * Writes each child's start offset into outPositions from the sizes; type picks the strategy
 * named in toString.
 */
public final class HorizontalArrangement implements Arrangement.Horizontal {

    public final int type;

    public HorizontalArrangement(int type) {
        this.type = type;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        int index = 0;
        switch (this.type) {
            // Left-packed: sizes 10 and 20 give 0 and 10, whatever totalSize is.
            case 0:
                int length = sizes.length;
                int outIndex = 0;
                int current = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = current;
                    current += size;
                    index++;
                    outIndex++;
                }
                return;
            // Right-packed from totalSize minus the sum of sizes: total 100 with sizes 10 and 20
            // gives a sum of 30, so the offsets are 70 and 80.
            case 1:
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int current2 = totalSize - sum;
                int length2 = sizes.length;
                int outIndex2 = 0;
                while (index < length2) {
                    int size = sizes[index];
                    outPositions[outIndex2] = current2;
                    current2 += size;
                    index++;
                    outIndex2++;
                }
                return;
            case 2:
                // In Ltr, packed against the end in order: total 100, sizes 10 and 20 give 70 and 80.
                if (layoutDirection == ltr) {
                    int length3 = sizes.length;
                    int outIndex3 = 0;
                    int current3 = totalSize;
                    for (int size : sizes) {
                        current3 -= size;
                    }
                    while (index < length3) {
                        int size = sizes[index];
                        outPositions[outIndex3] = current3;
                        current3 += size;
                        index++;
                        outIndex3++;
                    }
                    return;
                }
                // Right-to-left end walks backwards from 0, so the last child sits at 0: sizes 10
                // and 20 put index 1 at 0 and index 0 at 20.
                int reverseIndex = sizes.length - 1;
                int current4 = 0;
                while (-1 < reverseIndex) {
                    int size = sizes[reverseIndex];
                    outPositions[reverseIndex] = current4;
                    current4 += size;
                    reverseIndex--;
                }
                return;
            default:
                // Left-to-right start uses the same left packing as type 0.
                if (layoutDirection == ltr) {
                    int length5 = sizes.length;
                    int outIndex4 = 0;
                    int current5 = 0;
                    while (index < length5) {
                        int size = sizes[index];
                        outPositions[outIndex4] = current5;
                        current5 += size;
                        index++;
                        outIndex4++;
                    }
                    return;
                }
                // Right-to-left start packs against totalSize in reverse order: total 100 with
                // sizes 10 and 20 starts at 70, putting index 1 at 70 and index 0 at 90.
                int sum2 = 0;
                for (int size : sizes) {
                    sum2 += size;
                }
                int reverseIndex2 = sizes.length - 1;
                int current6 = totalSize - sum2;
                while (-1 < reverseIndex2) {
                    int size = sizes[reverseIndex2];
                    outPositions[reverseIndex2] = current6;
                    current6 += size;
                    reverseIndex2--;
                }
        }
    }

    @Override
    public final String toString() {
        // Each label matches the arrange branch for the same type value.
        switch (this.type) {
            case 0:
                return "AbsoluteArrangement#Left";
            case 1:
                return "AbsoluteArrangement#Right";
            case 2:
                return "Arrangement#End";
            default:
                return "Arrangement#Start";
        }
    }
}
