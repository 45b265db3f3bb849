/*
 * Pairs a RecomposeScopeImpl request with an int type and a payload; only payload can be
 * reassigned.
 */
package unnamed;

public final class RequestEntry {

    public final RecomposeScopeImpl request;
    public final int type;
    public Object payload;

    public RequestEntry(RecomposeScopeImpl request, int type, Object payload) {
        this.request = request;
        this.type = type;
        this.payload = payload;
    }
}
