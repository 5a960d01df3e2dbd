/*
 * Supplies SocialUserProfileRepo objects built from a SocialUserProfileService and a
 * SocialSharedPrefRepo, each from its own provider. The providers are stored at construction. Each
 * get reads both and passes them to newInstance, which calls the repo constructor.
 */
package in.rensanix.community.common.userprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialUserProfileRepo_Factory implements Factory<SocialUserProfileRepo> {
  public final Provider<SocialUserProfileService> serviceProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public SocialUserProfileRepo_Factory(Provider<SocialUserProfileService> serviceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public SocialUserProfileRepo get() {
    // The service is requested before the shared-pref repo. Neither value is cached here, so each
    // call builds a new repo; it shares collaborators with others only if the providers return
    // shared instances.
    return newInstance(serviceProvider.get(), sharedPrefRepoProvider.get());
  }

  public static SocialUserProfileRepo_Factory create(
      Provider<SocialUserProfileService> serviceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider) {
    return new SocialUserProfileRepo_Factory(serviceProvider, sharedPrefRepoProvider);
  }

  public static SocialUserProfileRepo newInstance(SocialUserProfileService service,
      SocialSharedPrefRepo sharedPrefRepo) {
    return new SocialUserProfileRepo(service, sharedPrefRepo);
  }
}
