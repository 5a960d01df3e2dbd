package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Delegates to NetworkModule for the network config. This factory keeps no cached value, so each
 * get call asks the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModuleNetworkConfigFactory implements Factory<NetworkConfig> {
  public final NetworkModule module;

  public ModuleNetworkConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkConfig get() {
    return newInstance(module);
  }

  public static ModuleNetworkConfigFactory create(NetworkModule module) {
    return new ModuleNetworkConfigFactory(module);
  }

  public static NetworkConfig newInstance(NetworkModule instance) {
    // Wraps the module result in Preconditions.checkNotNullFromProvides before returning it, so it passes through that
    // check on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConfig());
  }
}
