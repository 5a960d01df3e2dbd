/*
 * Builds SocialProfileEditUiMapper objects for Dagger, giving each one the ResourceHelper read
 * from the stored provider.
 */
package in.rensanix.community.profileEdit.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileEditUiMapper_Factory implements Factory<SocialProfileEditUiMapper> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialProfileEditUiMapper_Factory(Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialProfileEditUiMapper get() {
    // The provider is read on each call, so every mapper gets whatever ResourceHelper the provider
    // returns at that moment. No mapper is cached here, so two calls give two separate mappers.
    return newInstance(resourceHelperProvider.get());
  }

  public static SocialProfileEditUiMapper_Factory create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialProfileEditUiMapper_Factory(resourceHelperProvider);
  }

  public static SocialProfileEditUiMapper newInstance(ResourceHelper resourceHelper) {
    return new SocialProfileEditUiMapper(resourceHelper);
  }
}
