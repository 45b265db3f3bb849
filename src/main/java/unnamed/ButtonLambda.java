package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One class serves many button labels. The variant picks the label; nothing else differs between
 * cases.
 */
public final class ButtonLambda implements Function3 {

    /**
     * Fixed at construction. Every value outside 0 to 22, 24 and 25, negatives included, falls to the
     * default label.
     */
    public final int variant;

    public ButtonLambda(int i) {
        this.variant = i;
    }

    /**
     * The scope argument is ignored. composerArg must be a du and changedArg a Number, or the
     * casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                du composer = (du) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only bits 0 and 4 of changed are tested. The text call is skipped only when the
                // masked value is exactly 16 and composer.x() returns true. Changed 16 gives 16
                // and may skip; 17 or 0 always draws the label.
                if ((changed & 17) != 16 || !composer.x()) {
                    // The trailing 6 and 131070 are the same in every case; keep them identical
                    // when adding a label.
                    he2.b("Enter the details by hand", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                } else {
                    // This replaces the text call in the skipped branch, so each path makes
                    // exactly one of the two calls.
                    composer.L();
                }
                // Every branch returns the same Unit.INSTANCE value, never null.
                return unit;
            case 1:
                du composer2 = (du) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    he2.b("Test print", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 131070);
                } else {
                    composer2.L();
                }
                return unit;
            case 2:
                du composer3 = (du) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    he2.b("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 131070);
                } else {
                    composer3.L();
                }
                return unit;
            case 3:
                du composer4 = (du) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    he2.b("Remove this printer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 131070);
                } else {
                    composer4.L();
                }
                return unit;
            case 4:
                du composer5 = (du) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 17) != 16 || !composer5.x()) {
                    he2.b("Yes, save it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 131070);
                } else {
                    composer5.L();
                }
                return unit;
            case 5:
                du composer6 = (du) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 17) != 16 || !composer6.x()) {
                    he2.b("No, go back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 131070);
                } else {
                    composer6.L();
                }
                return unit;
            case 6:
                du composer7 = (du) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 17) != 16 || !composer7.x()) {
                    he2.b("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 131070);
                } else {
                    composer7.L();
                }
                return unit;
            case 7:
                du composer8 = (du) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if ((changed8 & 17) != 16 || !composer8.x()) {
                    he2.b("Change settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 131070);
                } else {
                    composer8.L();
                }
                return unit;
            case 8:
                du composer9 = (du) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                if ((changed9 & 17) != 16 || !composer9.x()) {
                    he2.b("Save without a test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 131070);
                } else {
                    composer9.L();
                }
                return unit;
            // "Remove" is also the label for variants 13 and 19. Callers choose by index, so the
            // three may not be merged or reordered.
            case 9:
                du composer10 = (du) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if ((changed10 & 17) != 16 || !composer10.x()) {
                    he2.b("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 131070);
                } else {
                    composer10.L();
                }
                return unit;
            // "Cancel" repeats at variant 14 for the same reason. Renumbering a case changes the
            // label every caller that passes that index gets.
            case 10:
                du composer11 = (du) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                if ((changed11 & 17) != 16 || !composer11.x()) {
                    he2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 131070);
                } else {
                    composer11.L();
                }
                return unit;
            case 11:
                du composer12 = (du) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                if ((changed12 & 17) != 16 || !composer12.x()) {
                    he2.b("Scan the code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 131070);
                } else {
                    composer12.L();
                }
                return unit;
            case 12:
                du composer13 = (du) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                if ((changed13 & 17) != 16 || !composer13.x()) {
                    he2.b("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 131070);
                } else {
                    composer13.L();
                }
                return unit;
            case 13:
                du composer14 = (du) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                if ((changed14 & 17) != 16 || !composer14.x()) {
                    he2.b("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 131070);
                } else {
                    composer14.L();
                }
                return unit;
            case 14:
                du composer15 = (du) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                if ((changed15 & 17) != 16 || !composer15.x()) {
                    he2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 131070);
                } else {
                    composer15.L();
                }
                return unit;
            case 15:
                du composer16 = (du) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                if ((changed16 & 17) != 16 || !composer16.x()) {
                    he2.b("Connect to a store", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 131070);
                } else {
                    composer16.L();
                }
                return unit;
            case 16:
                du composer17 = (du) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                if ((changed17 & 17) != 16 || !composer17.x()) {
                    he2.b("Test", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 131070);
                } else {
                    composer17.L();
                }
                return unit;
            case 17:
                du composer18 = (du) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                if ((changed18 & 17) != 16 || !composer18.x()) {
                    he2.b("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 131070);
                } else {
                    composer18.L();
                }
                return unit;
            case 18:
                du composer19 = (du) composerArg;
                int changed19 = ((Number) changedArg).intValue();
                if ((changed19 & 17) != 16 || !composer19.x()) {
                    he2.b("Make default", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 131070);
                } else {
                    composer19.L();
                }
                return unit;
            case 19:
                du composer20 = (du) composerArg;
                int changed20 = ((Number) changedArg).intValue();
                if ((changed20 & 17) != 16 || !composer20.x()) {
                    he2.b("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 131070);
                } else {
                    composer20.L();
                }
                return unit;
            case 20:
                du composer21 = (du) composerArg;
                int changed21 = ((Number) changedArg).intValue();
                if ((changed21 & 17) != 16 || !composer21.x()) {
                    he2.b("Add a printer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 131070);
                } else {
                    composer21.L();
                }
                return unit;
            case 21:
                du composer22 = (du) composerArg;
                int changed22 = ((Number) changedArg).intValue();
                if ((changed22 & 17) != 16 || !composer22.x()) {
                    he2.b("Continue to the POS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 131070);
                } else {
                    composer22.L();
                }
                return unit;
            case 22:
                du composer23 = (du) composerArg;
                int changed23 = ((Number) changedArg).intValue();
                if ((changed23 & 17) != 16 || !composer23.x()) {
                    he2.b("Skip for now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 131070);
                } else {
                    composer23.L();
                }
                return unit;
            case 24:
                du composer25 = (du) composerArg;
                int changed25 = ((Number) changedArg).intValue();
                if ((changed25 & 17) != 16 || !composer25.x()) {
                    he2.b("Setup checklist", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 131070);
                } else {
                    composer25.L();
                }
                return unit;
            case 25:
                du composer26 = (du) composerArg;
                int changed26 = ((Number) changedArg).intValue();
                if ((changed26 & 17) != 16 || !composer26.x()) {
                    he2.b("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 131070);
                } else {
                    composer26.L();
                }
                return unit;
            // Catch-all rather than a case 23, so an unexpected variant still renders a label
            // instead of throwing.
            default:
                du composer24 = (du) composerArg;
                int changed24 = ((Number) changedArg).intValue();
                if ((changed24 & 17) != 16 || !composer24.x()) {
                    he2.b("Turn it all on", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 131070);
                } else {
                    composer24.L();
                }
                return unit;
        }
    }
}
