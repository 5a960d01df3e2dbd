/*
 * Dagger factory that builds an AmplitudeAnalytic from the Application returned by
 * applicationProvider on each get call. The provider is a public field rather than a constructor
 * argument. newInstance takes the Application directly and bypasses the provider.
 */
package in.rensanix.common.analytics;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmplitudeAnalytic_Factory implements Factory<AmplitudeAnalytic> {
  public Provider<Application> applicationProvider;

  @Override
  public AmplitudeAnalytic get() {
    return newInstance(applicationProvider.get());
  }

  public static AmplitudeAnalytic newInstance(Application application) {
    return new AmplitudeAnalytic(application);
  }
}
