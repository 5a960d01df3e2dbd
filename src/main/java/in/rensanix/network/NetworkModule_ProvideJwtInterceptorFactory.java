/*
 * Supplies the JwtInterceptor binding by asking the stored NetworkModule for one on every get. The
 * only state is the module passed to the constructor or create.
 */
package in.rensanix.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.auth.JwtInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideJwtInterceptorFactory implements Factory<JwtInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideJwtInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public JwtInterceptor get() {
    return provideJwtInterceptor(module);
  }

  public static NetworkModule_ProvideJwtInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJwtInterceptorFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
   * always receive an interceptor.
   */
  public static JwtInterceptor provideJwtInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJwtInterceptor());
  }
}
