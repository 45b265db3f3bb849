package unnamed;

import okhttp3.Request;

// Stands in for okhttp3.Request (obfuscated name), holding the served request.
public final class oc {
    public final Request a;

    public oc(Request request) {
        this.a = request;
    }
}
