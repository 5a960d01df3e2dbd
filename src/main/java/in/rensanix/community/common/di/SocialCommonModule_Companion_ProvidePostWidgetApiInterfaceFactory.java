/*
 * Dagger factory yielding SocialFilesApiInterface through the module method named
 * providePostWidgetApiInterface: get() takes a Retrofit from retrofitProvider each time and passes
 * it to the static method, which calls SocialCommonModule.Companion. No instance is stored, so
 * sharing depends on the component's wrapping of this factory.
 */
package in.rensanix.community.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.files.SocialFilesApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory implements Factory<SocialFilesApiInterface> {
  /**
   * Queried inside get() only, so building the factory obtains no Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialFilesApiInterface get() {
    return providePostWidgetApiInterface(retrofitProvider.get());
  }

  public static SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit; checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static SocialFilesApiInterface providePostWidgetApiInterface(Retrofit retrofit) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SocialCommonModule.Companion.providePostWidgetApiInterface(retrofit));
  }
}
