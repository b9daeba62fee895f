package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A proxy selector that always answers with the {@code Proxy.NO_PROXY} instance.
 */

public final class NoProxySelector extends ProxySelector {

    /**
     * Shared instance; the selector holds no state, so one copy serves every caller.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();
    
    /**
     * Returns a list holding only {@code Proxy.NO_PROXY}.
     */
    @Override
    public final List<Proxy> select(final URI uri) {
    	// ProxySelector's contract rejects a null URI with IllegalArgumentException, so this keeps
    	// that behaviour.
    	if(uri == null){
    		throw new IllegalArgumentException("uri must not be null");
    	}
    	// Every URI, whatever its scheme, gets a direct connection.
    	return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    /**
     * Does nothing.
     */
    @Override
    public final void connectFailed(final URI uri, final SocketAddress sa, final IOException ioe) {}

}
