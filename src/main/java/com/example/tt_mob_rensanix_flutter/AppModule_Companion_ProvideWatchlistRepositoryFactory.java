/*
 * Provides the IWatchlistRepository binding, which may be null, from
 * AppModule.Companion.provideWatchlistRepository. get and create both lead to the same module
 * call, which takes no arguments, and the factory holds no state, so one instance can be shared.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.navigator.IWatchlistRepository;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideWatchlistRepositoryFactory implements Factory<IWatchlistRepository> {
  @Override
  @Nullable
  public IWatchlistRepository get() {
    return provideWatchlistRepository();
  }

  public static AppModule_Companion_ProvideWatchlistRepositoryFactory create() {
    return InstanceHolder.getInstance();
  }

  // The result is returned without the Preconditions.checkNotNullFromProvides wrapper, so null passes through.
  @Nullable
  public static IWatchlistRepository provideWatchlistRepository() {
    return AppModule.Companion.provideWatchlistRepository();
  }

  // This holder class is initialized on the first getInstance call, which creates INSTANCE exactly
  // once.
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideWatchlistRepositoryFactory INSTANCE = new AppModule_Companion_ProvideWatchlistRepositoryFactory();

    public static AppModule_Companion_ProvideWatchlistRepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
