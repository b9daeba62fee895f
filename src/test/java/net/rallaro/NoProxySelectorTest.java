/*
 * Checks that NoProxySelector sends every URI tried, whatever its scheme, straight to the network
 * and rejects a null URI.
 */
package net.rallaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import org.junit.Test;

public class NoProxySelectorTest {
    @Test
    public void everyUriGoesDirectNullIsRefused() {
        for (String uri : new String[]{"http://example.com/", "https://a.b:8443/x", "socket://host:1"}) {
            assertEquals(List.of(Proxy.NO_PROXY), NoProxySelector.INSTANCE.select(URI.create(uri)));
        }
        // A null URI must throw IllegalArgumentException rather than give an empty list.
        assertThrows(IllegalArgumentException.class, () -> NoProxySelector.INSTANCE.select(null));
    }
}
