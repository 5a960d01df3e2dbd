/*
 * Provides the UserState.Companion object returned by AppModule.Companion.provideUserState through
 * one shared factory, with a null check on the module result.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.auth.userprofile.UserState;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideUserStateFactory implements Factory<UserState.Companion> {
  // The bound type is the companion object, not a UserState instance; get forwards to the static
  // method.
  @Override
  public UserState.Companion get() {
    return provideUserState();
  }

  public static AppModule_Companion_ProvideUserStateFactory create() {
    return InstanceHolder.getInstance();
  }

  // The module result is wrapped in Preconditions.checkNotNullFromProvides.
  public static UserState.Companion provideUserState() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideUserState());
  }

  // INSTANCE is created once, when getInstance first initializes this holder class, and every
  // create returns it.
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideUserStateFactory INSTANCE = new AppModule_Companion_ProvideUserStateFactory();

    public static AppModule_Companion_ProvideUserStateFactory getInstance() {
      return INSTANCE;
    }
  }
}
