/*
 * Supplies SharedPreferences by resolving the Application provider and passing it to
 * AppModule.Companion.provideSharedPreferences, rejecting null. get adds only the provider lookup
 * to the static method, which can also be called directly when an Application is already at hand.
 */
package com.example.tt_mob_rensanix_flutter;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // This field is final and set once by the constructor. It stores the provider, not the
  // Application, so the lookup waits until get runs.
  public final Provider<Application> application;

  public AppModule_Companion_ProvideSharedPreferencesFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(application.get());
  }

  // Returns a new factory on each call.
  public static AppModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Application> application) {
    return new AppModule_Companion_ProvideSharedPreferencesFactory(application);
  }

  // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreferences(application));
  }
}
