package unnamed;

public abstract class ConstraintTrackingTags {

    /**
     * Computed once, when the class loads, by passing the literal through Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
