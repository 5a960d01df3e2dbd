/*
 * Builds SocialWalkThroughViewModel objects from two held providers, one for a remote config store
 * and one for a shared-preference repository. The constructor and create only keep the providers.
 * get reads both providers on every call and passes the remote config store first to newInstance,
 * which invokes the view model constructor.
 */
package in.rensanix.community.walkthrough.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.IFirebaseRemoteConfigStore;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialWalkThroughViewModel_Factory implements Factory<SocialWalkThroughViewModel> {
  public final Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public SocialWalkThroughViewModel_Factory(
      Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider) {
    this.remoteConfigStoreProvider = remoteConfigStoreProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public SocialWalkThroughViewModel get() {
    // The two values come from the providers anew each time, so each call yields a new view model.
    // The argument order follows newInstance's parameter list, and the two types differ, so a
    // swapped order would not compile.
    return newInstance(remoteConfigStoreProvider.get(), sharedPrefRepoProvider.get());
  }

  public static SocialWalkThroughViewModel_Factory create(
      Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider) {
    return new SocialWalkThroughViewModel_Factory(remoteConfigStoreProvider, sharedPrefRepoProvider);
  }

  public static SocialWalkThroughViewModel newInstance(IFirebaseRemoteConfigStore remoteConfigStore,
      SocialSharedPrefRepo sharedPrefRepo) {
    return new SocialWalkThroughViewModel(remoteConfigStore, sharedPrefRepo);
  }
}
