/*
 * Supplies a CustomTabsSession that may be null by resolving the Application provider and calling
 * AppModule.Companion.provideCustomTabSession. The @Nullable get adds only the provider lookup to
 * the static method, so callers of either form must handle a null session.
 */
package com.example.tt_mob_rensanix_flutter;

import android.app.Application;

import androidx.browser.customtabs.CustomTabsSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AppModule_Companion_ProvideCustomTabSessionFactory implements Factory<CustomTabsSession> {
  // Looked up once per get call; the factory keeps no session of its own.
  public final Provider<Application> application;

  public AppModule_Companion_ProvideCustomTabSessionFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  @Nullable
  public CustomTabsSession get() {
    return provideCustomTabSession(application.get());
  }

  public static AppModule_Companion_ProvideCustomTabSessionFactory create(
      Provider<Application> application) {
    // Each create call makes a new factory.
    return new AppModule_Companion_ProvideCustomTabSessionFactory(application);
  }

  // This result is returned as is, with no Preconditions.checkNotNullFromProvides wrapper, so null reaches the caller.
  @Nullable
  public static CustomTabsSession provideCustomTabSession(Application application) {
    return AppModule.Companion.provideCustomTabSession(application);
  }
}
