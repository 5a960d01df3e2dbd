/*
 * Supplies SocketRemoteImpl objects to Dagger by taking a SocketApiInterface from the stored
 * provider on each get and passing it to the constructor through newInstance.
 */
package in.rensanix.ttsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocketRemoteImpl_Factory implements Factory<SocketRemoteImpl> {
  public final Provider<SocketApiInterface> apiInterfaceProvider;

  public SocketRemoteImpl_Factory(Provider<SocketApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SocketRemoteImpl get() {
    // Every call creates a new SocketRemoteImpl; only the provider decides whether the interface
    // object is shared between them.
    return newInstance(apiInterfaceProvider.get());
  }

  public static SocketRemoteImpl_Factory create(
      Provider<SocketApiInterface> apiInterfaceProvider) {
    return new SocketRemoteImpl_Factory(apiInterfaceProvider);
  }

  public static SocketRemoteImpl newInstance(SocketApiInterface apiInterface) {
    return new SocketRemoteImpl(apiInterface);
  }
}
