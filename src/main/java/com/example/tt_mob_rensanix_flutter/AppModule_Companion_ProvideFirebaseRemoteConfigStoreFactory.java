/*
 * Exposes the nullable IFirebaseRemoteConfigStore binding through one shared factory instance.
 * create hands out InstanceHolder.INSTANCE, and get and the static method both end in
 * AppModule.Companion.provideFirebaseRemoteConfigStore, which takes no inputs.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.IFirebaseRemoteConfigStore;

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
public final class AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory implements Factory<IFirebaseRemoteConfigStore> {
  // This may return null. The module result is passed through without the Preconditions.checkNotNullFromProvides wrapper.
  @Override
  @Nullable
  public IFirebaseRemoteConfigStore get() {
    return provideFirebaseRemoteConfigStore();
  }

  // Every create call returns the same object, which works because the factory holds no state.
  public static AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  @Nullable
  public static IFirebaseRemoteConfigStore provideFirebaseRemoteConfigStore() {
    return AppModule.Companion.provideFirebaseRemoteConfigStore();
  }

  // The JVM initializes this nested class, and so builds INSTANCE, only when getInstance first
  // touches it, and class initialization runs once even under concurrent calls.
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory INSTANCE = new AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory();

    public static AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
