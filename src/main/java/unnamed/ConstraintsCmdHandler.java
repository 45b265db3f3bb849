package unnamed;

import android.content.Context;

public final class ConstraintsCmdHandler {
    /**
     * The tag value is computed once, when the class loads, through Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    public final Clock clock;
    public final int startId;
    public final WorkConstraintsTracker constraintsTracker;

    public ConstraintsCmdHandler(Context context, Clock clock, int startId, SystemAlarmDispatcher dispatcher) {
        this.clock = clock;
        this.startId = startId;
        // The constraints tracker is built from the trackers of the dispatcher's WorkManager.
        Trackers trackers = dispatcher.workManager.trackers;
        this.constraintsTracker = new WorkConstraintsTracker(trackers);
    }
}
