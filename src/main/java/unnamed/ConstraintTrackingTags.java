package unnamed;

public abstract class ConstraintTrackingTags {

    /**
     * Computed once, when the class loads, by passing the literal through q21.f.
     */
    public static final String TAG = q21.f("ConstraintTrkngWrkr");
}
