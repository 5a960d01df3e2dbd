/*
 * Builds a NativeAdsRepositoryImpl for Dagger. Each get pulls a NativeAdsInterface and a
 * MoshiProvider from the two provider fields and hands both to newInstance, which constructs a new
 * repository. Both fields are set only by direct assignment, so they must hold providers before
 * get runs.
 */
package in.rensanix.nativeAds.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.network.MoshiProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdsRepositoryImpl_Factory implements Factory<NativeAdsRepositoryImpl> {
  public Provider<NativeAdsInterface> nativeAdsInterfaceProvider;

  public Provider<MoshiProvider> moshiProvider;

  @Override
  public NativeAdsRepositoryImpl get() {
    return newInstance(nativeAdsInterfaceProvider.get(), moshiProvider.get());
  }

  public static NativeAdsRepositoryImpl newInstance(NativeAdsInterface nativeAdsInterface,
      MoshiProvider moshiProvider) {
    return new NativeAdsRepositoryImpl(nativeAdsInterface, moshiProvider);
  }
}
