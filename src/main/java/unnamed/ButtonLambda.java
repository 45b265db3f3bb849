/*
 * Draws one fixed button label through TextKt.Text, chosen by the variant number given at
 * construction, as a three-argument function object. invoke switches on variant, casts its second
 * and third arguments to Composer and Number, and then either draws the label or calls
 * composer.skipToGroupEnd. Every branch repeats the same bit test and call shape, and only the
 * string differs. Instances keep no mutable state, so one object can be invoked many times and
 * shows the same label each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * It implements the raw Function3 type, so the compiler checks none of the three argument types.
 * The casts inside invoke are the only check, and they run on every call.
 */
public final class ButtonLambda implements Function3 {

    /**
     * Fixed at construction. Every value outside 0 to 22, 24 and 25, negatives included, falls to the
     * default label.
     */
    public final int variant;

    public ButtonLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The scope argument is ignored. composerArg must be a Composer and changedArg a Number, or the
     * casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, ends in a return, so no case falls through. A new case
        // added without a return would also run the code of the case below it.
        switch (variant) {
            case 0:
                // The casts sit inside each branch, so a wrong argument type fails only when
                // invoke runs, never at construction.
                Composer composer = (Composer) composerArg;
                // Number.intValue narrows a Long to its low 32 bits, so only those bits reach the
                // mask test.
                int changed = ((Number) changedArg).intValue();
                // Only bits 0 and 4 of changed are tested. The text call is skipped only when the
                // masked value is exactly 16 and composer.getSkipping() returns true. Changed 16 gives 16
                // and may skip; 17 or 0 always draws the label.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Across the 26 Text calls in this switch, only the label text and the
                    // composer change. The other arguments, 6 and 131070 included, are identical
                    // in each.
                    TextKt.Text("Enter the details by hand", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                } else {
                    // This runs only when the masked value is 16 and getSkipping returned true,
                    // and the label is not drawn on that call.
                    composer.skipToGroupEnd();
                }
                // Every branch returns the same Unit.INSTANCE value, never null.
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // With changed2 = 3, 3 & 17 = 1, which is not 16, so the label is drawn.
                // getSkipping is never called, because || stops at its first true operand.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.Text("Test print", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                // With changed3 = 18, 18 & 17 = 16, so composer3.getSkipping() decides: true skips
                // Save, false draws it.
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.Text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                // Bits above 4 are masked out. changed4 = 48 gives 48 & 17 = 16, the same outcome
                // as 16.
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    TextKt.Text("Remove this printer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                // A negative value such as -1 keeps bit 0 set and gives 17, so the label is drawn.
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.Text("Yes, save it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    TextKt.Text("No, go back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                // changed7 = 0 gives 0, so Try again is drawn even when the composer would skip.
                if ((changed7 & 17) != 16 || !composer7.getSkipping()) {
                    TextKt.Text("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                // changed8 = 17 gives 17. Bit 0 set forces the draw, whatever bit 4 holds.
                if ((changed8 & 17) != 16 || !composer8.getSkipping()) {
                    TextKt.Text("Change settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                // changed9 = 20 sets bit 2 besides bit 4, and 20 & 17 = 16, so bit 2 has no effect
                // on the decision.
                if ((changed9 & 17) != 16 || !composer9.getSkipping()) {
                    TextKt.Text("Save without a test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Variants 9, 13 and 19 all draw Remove, and 10 and 14 both draw Cancel. Each is its
            // own case, so editing one of these strings changes only that variant.
            case 9:
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if ((changed10 & 17) != 16 || !composer10.getSkipping()) {
                    TextKt.Text("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                // changed11 = 16 with getSkipping() returning false still draws Cancel. Both
                // conditions must hold for a skip.
                if ((changed11 & 17) != 16 || !composer11.getSkipping()) {
                    TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                // changed12 = 2 gives 0, so the label is drawn. Bit 1 plays no part in this test.
                if ((changed12 & 17) != 16 || !composer12.getSkipping()) {
                    TextKt.Text("Scan the code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                // changed13 = 49 (32 + 16 + 1) gives 17, so Clear is drawn.
                if ((changed13 & 17) != 16 || !composer13.getSkipping()) {
                    TextKt.Text("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                // A null changedArg passes the Number cast and then throws NullPointerException at
                // intValue.
                int changed14 = ((Number) changedArg).intValue();
                if ((changed14 & 17) != 16 || !composer14.getSkipping()) {
                    TextKt.Text("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                // changed15 = 22 gives 16, so the same single skip path applies as for 16.
                if ((changed15 & 17) != 16 || !composer15.getSkipping()) {
                    TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                // changed16 = 33 gives 1, so the label is drawn without consulting the composer.
                if ((changed16 & 17) != 16 || !composer16.getSkipping()) {
                    TextKt.Text("Connect to a store", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                // changed17 = 80 (64 + 16) gives 16, so the Test label depends on
                // composer17.getSkipping().
                if ((changed17 & 17) != 16 || !composer17.getSkipping()) {
                    TextKt.Text("Test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                // changed18 = 5 gives 1, so Edit is drawn.
                if ((changed18 & 17) != 16 || !composer18.getSkipping()) {
                    TextKt.Text("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Number) changedArg).intValue();
                if ((changed19 & 17) != 16 || !composer19.getSkipping()) {
                    TextKt.Text("Make default", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Number) changedArg).intValue();
                if ((changed20 & 17) != 16 || !composer20.getSkipping()) {
                    TextKt.Text("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Number) changedArg).intValue();
                // changed21 = 19 gives 17, so Add a printer is drawn even if the composer is
                // skipping.
                if ((changed21 & 17) != 16 || !composer21.getSkipping()) {
                    TextKt.Text("Add a printer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) composerArg;
                int changed22 = ((Number) changedArg).intValue();
                if ((changed22 & 17) != 16 || !composer22.getSkipping()) {
                    TextKt.Text("Continue to the POS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) composerArg;
                int changed23 = ((Number) changedArg).intValue();
                // changed23 = 24 gives 16. The draw happens only if getSkipping() returns false.
                if ((changed23 & 17) != 16 || !composer23.getSkipping()) {
                    TextKt.Text("Skip for now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Case 24 follows case 22 directly. Adding a case 23 here would take variant 23 away
            // from the default label.
            case 24:
                Composer composer25 = (Composer) composerArg;
                int changed25 = ((Number) changedArg).intValue();
                if ((changed25 & 17) != 16 || !composer25.getSkipping()) {
                    TextKt.Text("Setup checklist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) composerArg;
                int changed26 = ((Number) changedArg).intValue();
                // changed26 = 65 gives 1, so Check for updates is drawn.
                if ((changed26 & 17) != 16 || !composer26.getSkipping()) {
                    TextKt.Text("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // This is the only branch that handles more than one value. Every unlisted variant
            // shares this label and this skip test.
            default:
                Composer composer24 = (Composer) composerArg;
                int changed24 = ((Number) changedArg).intValue();
                if ((changed24 & 17) != 16 || !composer24.getSkipping()) {
                    TextKt.Text("Turn it all on", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
        }
    }
}
