/*
 * Creates WatchlistMethodChannel objects from a Flutter MethodChannel and a MoshiProvider, each
 * taken from a provider when get runs.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.network.MoshiProvider;

import io.flutter.plugin.common.MethodChannel;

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
public final class WatchlistMethodChannel_Factory implements Factory<WatchlistMethodChannel> {
  // Both provider fields must be assigned before get runs; neither is checked for null.
  public Provider<MethodChannel> methodChannel;

  public Provider<MoshiProvider> moshiProvider;

  @Override
  public WatchlistMethodChannel get() {
    // The channel is resolved before the MoshiProvider, matching the constructor's argument order.
    return newInstance(methodChannel.get(), moshiProvider.get());
  }

  public static WatchlistMethodChannel newInstance(MethodChannel methodChannel,
      MoshiProvider moshiProvider) {
    return new WatchlistMethodChannel(methodChannel, moshiProvider);
  }
}
