/*
 * A shared ProxySelector that makes every connection direct. select answers any non-null URI with
 * a one-element list holding Proxy.NO_PROXY, and connectFailed ignores failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector
{
    public static final NoProxySelector INSTANCE;
    
    static {
        INSTANCE = new NoProxySelector();
    }
    
    @Override
    public final void connectFailed(final URI uri, final SocketAddress socketAddress, final IOException ex) {
    }
    
    @Override
    public final List select(final URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        // A null uri goes to Errors.throwIllegalArgument with this message.
        Errors.throwIllegalArgument("uri must not be null");
        return null;
    }
}
