/*
 * Builds MoshiProvider objects for dependency injection. get() asks the held Moshi provider for a
 * Moshi and passes it to the static newInstance, which wraps it in a new MoshiProvider.
 */
package in.rensanix.common.network;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoshiProvider_Factory implements Factory<MoshiProvider> {
  public final Provider<Moshi> moshiProvider;

  public MoshiProvider_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiProvider get() {
    // A fresh MoshiProvider is built on every call. Whether the Moshi inside is shared depends on
    // what moshiProvider returns.
    return newInstance(moshiProvider.get());
  }

  public static MoshiProvider_Factory create(Provider<Moshi> moshiProvider) {
    return new MoshiProvider_Factory(moshiProvider);
  }

  public static MoshiProvider newInstance(Moshi moshi) {
    return new MoshiProvider(moshi);
  }
}
