package unnamed;

public final class RequestEntry {

    public final fq1 request;
    public final int type;
    /**
     * Only payload can be replaced after construction; request and type stay fixed.
     */
    public Object payload;

    public RequestEntry(fq1 request, int type, Object payload) {
        this.request = request;
        this.type = type;
        this.payload = payload;
    }
}
