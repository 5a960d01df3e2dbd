/*
 * Provides the CoroutineDispatcher from AppModule.Companion.provideIoDispatcher through one
 * stateless, shared factory. create returns the holder's single instance, and get forwards to the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here: each get reruns the module method.
    return provideIoDispatcher();
  }

  public static AppModule_Companion_ProvideIoDispatcherFactory create() {
    return InstanceHolder.getInstance();
  }

  // Callers of this static method get the value after Preconditions.checkNotNullFromProvides has been applied.
  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideIoDispatcher());
  }

  // INSTANCE is built when this holder class is first initialized, at the first getInstance call,
  // and every later create reuses it.
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideIoDispatcherFactory INSTANCE = new AppModule_Companion_ProvideIoDispatcherFactory();

    public static AppModule_Companion_ProvideIoDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
