/*
 * Builds the CustomTabsIntent binding by taking an Application, a ResourceHelper and a
 * CustomTabsSession from three providers and passing them to
 * AppModule.Companion.provideCustomTabHelper. The instance get resolves all three providers on
 * every call and runs the module method again each time. Callers that already hold the three
 * values can call the static method directly and skip the factory object.
 */
package com.example.tt_mob_rensanix_flutter;

import android.app.Application;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.design.ResourceHelper;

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
public final class AppModule_Companion_ProvideCustomTabHelperFactory implements Factory<CustomTabsIntent> {
  // Providers are stored rather than their values, so nothing is resolved until get runs.
  public final Provider<Application> application;

  public final Provider<ResourceHelper> resourceHelper;

  public final Provider<CustomTabsSession> customTabsSession;

  public AppModule_Companion_ProvideCustomTabHelperFactory(Provider<Application> application,
      Provider<ResourceHelper> resourceHelper, Provider<CustomTabsSession> customTabsSession) {
    this.application = application;
    this.resourceHelper = resourceHelper;
    this.customTabsSession = customTabsSession;
  }

  @Override
  public CustomTabsIntent get() {
    // The arguments are fetched left to right, application first, before the module method is
    // entered.
    return provideCustomTabHelper(application.get(), resourceHelper.get(), customTabsSession.get());
  }

  // Each create call builds a new factory, taking the providers in the same order as the
  // constructor.
  public static AppModule_Companion_ProvideCustomTabHelperFactory create(
      Provider<Application> application, Provider<ResourceHelper> resourceHelper,
      Provider<CustomTabsSession> customTabsSession) {
    return new AppModule_Companion_ProvideCustomTabHelperFactory(application, resourceHelper, customTabsSession);
  }

  public static CustomTabsIntent provideCustomTabHelper(Application application,
      ResourceHelper resourceHelper, CustomTabsSession customTabsSession) {
    // The module result is passed through Preconditions.checkNotNullFromProvides, which the nullable factories in this
    // package skip.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCustomTabHelper(application, resourceHelper, customTabsSession));
  }
}
