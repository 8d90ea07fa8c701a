package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import collections.Lists;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * A ProxySelector that always answers with a direct connection, so no proxy is ever used.
 */
public final class NoProxySelector extends ProxySelector {
    @NonNull2
    public static final NoProxySelector instance = new NoProxySelector();

    @Override
    public void connectFailed(@Nullable2 URI uri, @Nullable2 SocketAddress sa, @Nullable2 IOException ioe) {
    }

    @Override
    @NonNull2
    public List<Proxy> select(@Nullable2 URI uri) {
        // A null URI is rejected up front, as the ProxySelector contract requires.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return Lists.listOf(Proxy.NO_PROXY);
    }
}
