package unnamed;

import android.content.Context;

public final class ConstraintsCmdHandler {
    /**
     * The tag value is computed once, when the class loads, through q21.f.
     */
    public static final String TAG = q21.f("ConstraintsCmdHandler");
    public final fq workSpecId;
    public final int startId;
    public final do2 processor;

    public ConstraintsCmdHandler(Context context, fq workSpecId, int startId, na2 dispatcher) {
        this.workSpecId = workSpecId;
        this.startId = startId;
        // The processor is built from the trackers reached through dispatcher.h.j.
        ec0 trackers = dispatcher.h.j;
        this.processor = new do2(trackers);
    }
}
