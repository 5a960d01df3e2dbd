/*
 * Supplies the VersionInterceptor binding by passing a Context to the NetworkModule's
 * provideApiVersionInterceptor. get pulls a Context from contextProvider on each call and routes
 * it through the static helper, which rejects a null result from the module.
 */
package in.rensanix.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.auth.VersionInterceptor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiVersionInterceptorFactory implements Factory<VersionInterceptor> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideApiVersionInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionInterceptor get() {
    // The Context is fetched on each call rather than cached, so each get uses whatever
    // contextProvider returns at that moment.
    return provideApiVersionInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideApiVersionInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideApiVersionInterceptorFactory(module, contextProvider);
  }

  /**
   * Receives the module instance explicitly, so the call goes to that module's
   * provideApiVersionInterceptor.
   */
  public static VersionInterceptor provideApiVersionInterceptor(NetworkModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiVersionInterceptor(context));
  }
}
