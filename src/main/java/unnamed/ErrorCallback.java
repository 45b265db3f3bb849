package unnamed;

public interface ErrorCallback extends BaseCallback {
    /**
     * Adds a single failure hook on top of BaseCallback.
     */
    void onError(Throwable th);
}
