/*
 * A ProxySelector that sends every connection direct: select answers a one-element list holding
 * Proxy.NO_PROXY, and failure reports are dropped. One shared instance is exposed.
 */
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NoProxySelector extends ProxySelector {
    @NonNull
    public static final NoProxySelector instance = new NoProxySelector();

    /**
     * With no proxy in use there is nothing to mark as failed, so the report is ignored.
     */
    @Override
    public void connectFailed(@Nullable URI uri, @Nullable SocketAddress sa, @Nullable IOException ioe) {
    }

    @Override
    @NonNull
    public List<Proxy> select(@Nullable URI uri) {
        // ProxySelector's contract calls for IllegalArgumentException on a null URI, so the
        // nullable parameter is rejected here.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
