/*
 * Builds SocialFeedApiRepo objects for Dagger from eight injected Providers. The constructor and
 * create() only store the providers and do not resolve them. Each get() then asks every provider
 * for a value, in parameter order, and hands the results to newInstance, which calls the repo
 * constructor. The factory keeps no built repo, so every get() returns a new SocialFeedApiRepo.
 * Whether its dependencies are fresh or shared is decided by the providers passed in.
 */
package in.rensanix.community.dashboard.domain;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFeedApiRepo_Factory implements Factory<SocialFeedApiRepo> {
  /**
   * Supplies the SocialFeedApiInterface, which the module factory in this package creates from a
   * Retrofit instance; any Factory<SocialFeedApiInterface> fits here.
   */
  public final Provider<SocialFeedApiInterface> apiInterfaceProvider;

  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<SocialSpaceApiService> spaceApiServiceProvider;

  public final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ILogger> loggerProvider;

  /**
   * Moshi is resolved on every get() like the other dependencies, so separate repos share one
   * Moshi only if this provider returns the same instance each time.
   */
  public final Provider<Moshi> moshiProvider;

  public SocialFeedApiRepo_Factory(Provider<SocialFeedApiInterface> apiInterfaceProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<ILogger> loggerProvider,
      Provider<Moshi> moshiProvider) {
    // Only references are kept here; a null provider is not caught until get() dereferences it.
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.postApiServiceProvider = postApiServiceProvider;
    this.spaceApiServiceProvider = spaceApiServiceProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SocialFeedApiRepo get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if one throws, the later ones are not called and no repo is built.
    return newInstance(apiInterfaceProvider.get(), postApiServiceProvider.get(), spaceApiServiceProvider.get(), userProfileRepoProvider.get(), sharedPrefRepoProvider.get(), resourceHelperProvider.get(), loggerProvider.get(), moshiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order; it neither
   * caches nor checks them.
   */
  public static SocialFeedApiRepo_Factory create(
      Provider<SocialFeedApiInterface> apiInterfaceProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<ILogger> loggerProvider,
      Provider<Moshi> moshiProvider) {
    return new SocialFeedApiRepo_Factory(apiInterfaceProvider, postApiServiceProvider, spaceApiServiceProvider, userProfileRepoProvider, sharedPrefRepoProvider, resourceHelperProvider, loggerProvider, moshiProvider);
  }

  /**
   * Builds a repo straight from resolved dependencies without any provider; its parameter order
   * matches the SocialFeedApiRepo constructor call below and must stay aligned with it.
   */
  public static SocialFeedApiRepo newInstance(SocialFeedApiInterface apiInterface,
      SocialPostApiService postApiService, SocialSpaceApiService spaceApiService,
      ISocialUserProfileReadRepo userProfileRepo, SocialSharedPrefRepo sharedPrefRepo,
      ResourceHelper resourceHelper, ILogger logger, Moshi moshi) {
    return new SocialFeedApiRepo(apiInterface, postApiService, spaceApiService, userProfileRepo, sharedPrefRepo, resourceHelper, logger, moshi);
  }
}
