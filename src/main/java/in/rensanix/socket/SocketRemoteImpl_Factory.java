/*
 * Produces SocketRemoteImpl objects: the constructor and create() store a provider of QuoteApi,
 * and get() asks it for a QuoteApi and passes that to newInstance, which builds a new
 * SocketRemoteImpl.
 */
package in.rensanix.socket;

import in.rensanix.network.QuoteApi;

import m.c.d;

import o.a.a;

public final class SocketRemoteImpl_Factory implements d<SocketRemoteImpl> {
    private final a<QuoteApi> quoteApiInterfaceProvider;

    public SocketRemoteImpl_Factory(a<QuoteApi> quoteApiInterfaceProvider) {
        this.quoteApiInterfaceProvider = quoteApiInterfaceProvider;
    }

    public static SocketRemoteImpl_Factory create(a<QuoteApi> quoteApiInterfaceProvider) {
        return new SocketRemoteImpl_Factory(quoteApiInterfaceProvider);
    }

    public static SocketRemoteImpl newInstance(QuoteApi quoteApi) {
        return new SocketRemoteImpl(quoteApi);
    }

    @Override
    public SocketRemoteImpl get() {
        // Nothing is cached, so every call constructs a new object.
        return newInstance(this.quoteApiInterfaceProvider.get());
    }
}
