package unnamed;

/**
 * Writes each child's start offset into iArr2 from the sizes in iArr; type picks the strategy
 * named in toString.
 */
public final class HorizontalArrangement implements Arrangement.Horizontal {

    public final int type;

    public HorizontalArrangement(int i) {
        this.type = i;
    }

    @Override
    public final void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        int i2 = 0;
        switch (this.type) {
            // Offsets accumulate from 0 in order, ignoring direction: sizes 10 and 20 give 0 and
            // 10.
            case 0:
                int length = iArr.length;
                int i3 = 0;
                int i4 = 0;
                while (i2 < length) {
                    int i5 = iArr[i2];
                    iArr2[i3] = i4;
                    i4 += i5;
                    i2++;
                    i3++;
                }
                return;
            // Packed against the end: total 100, sizes 10 and 20 give 70 and 80.
            case 1:
                int sum = 0;
                for (int size : iArr) {
                    sum += size;
                }
                int i6 = i - sum;
                int length2 = iArr.length;
                int i7 = 0;
                while (i2 < length2) {
                    int i8 = iArr[i2];
                    iArr2[i7] = i6;
                    i6 += i8;
                    i2++;
                    i7++;
                }
                return;
            case 2:
                // In Ltr, packed against the end in order: total 100, sizes 10 and 20 give 70 and 80.
                if (layoutDirection == ltr) {
                    int length3 = iArr.length;
                    int i9 = 0;
                    int i10 = i;
                    for (int size : iArr) {
                        i10 -= size;
                    }
                    while (i2 < length3) {
                        int i11 = iArr[i2];
                        iArr2[i9] = i10;
                        i10 += i11;
                        i2++;
                        i9++;
                    }
                    return;
                }
                // Otherwise the walk runs last to first: sizes 10 and 20 give 20 and 0.
                int length4 = iArr.length - 1;
                int i12 = 0;
                while (-1 < length4) {
                    int i13 = iArr[length4];
                    iArr2[length4] = i12;
                    i12 += i13;
                    length4--;
                }
                return;
            default:
                if (layoutDirection == ltr) {
                    int length5 = iArr.length;
                    int i14 = 0;
                    int i15 = 0;
                    while (i2 < length5) {
                        int i16 = iArr[i2];
                        iArr2[i14] = i15;
                        i15 += i16;
                        i2++;
                        i14++;
                    }
                    return;
                }
                // Non-Ltr is packed to the end in reverse: total 100, sizes 10 and 20 give 90 and
                // 70.
                int sum2 = 0;
                for (int size : iArr) {
                    sum2 += size;
                }
                int length6 = iArr.length - 1;
                int i17 = i - sum2;
                while (-1 < length6) {
                    int i18 = iArr[length6];
                    iArr2[length6] = i17;
                    i17 += i18;
                    length6--;
                }
        }
    }

    @Override
    public final String toString() {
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
