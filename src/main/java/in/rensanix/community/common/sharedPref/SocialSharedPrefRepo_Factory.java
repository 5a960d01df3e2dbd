/*
 * Supplies SocialSharedPrefRepo objects built from the Android Application and a MoshiProvider,
 * each drawn from its own provider. The providers are set once at construction. Each get asks both
 * and passes the values to newInstance, which calls the repo constructor, so a new repo is built
 * on every call unless the caller keeps the result.
 */
package in.rensanix.community.common.sharedPref;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.network.MoshiProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialSharedPrefRepo_Factory implements Factory<SocialSharedPrefRepo> {
  public final Provider<Application> applicationProvider;

  public final Provider<MoshiProvider> moshiProvider;

  public SocialSharedPrefRepo_Factory(Provider<Application> applicationProvider,
      Provider<MoshiProvider> moshiProvider) {
    this.applicationProvider = applicationProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SocialSharedPrefRepo get() {
    // Application is read before MoshiProvider, matching the parameter order of newInstance and of
    // the repo constructor.
    return newInstance(applicationProvider.get(), moshiProvider.get());
  }

  public static SocialSharedPrefRepo_Factory create(Provider<Application> applicationProvider,
      Provider<MoshiProvider> moshiProvider) {
    return new SocialSharedPrefRepo_Factory(applicationProvider, moshiProvider);
  }

  public static SocialSharedPrefRepo newInstance(Application application, MoshiProvider moshi) {
    return new SocialSharedPrefRepo(application, moshi);
  }
}
