/*
 * Supplies SocialShareUtils objects built around a ResourceHelper taken from a provider kept since
 * construction. get reads the provider and passes its value to newInstance, which calls the
 * SocialShareUtils constructor; create is a static form of the constructor.
 */
package in.rensanix.community.common.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialShareUtils_Factory implements Factory<SocialShareUtils> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialShareUtils_Factory(Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialShareUtils get() {
    // The provider is read on every call, so each result is a new SocialShareUtils even when the
    // provider hands back the same ResourceHelper.
    return newInstance(resourceHelperProvider.get());
  }

  public static SocialShareUtils_Factory create(Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialShareUtils_Factory(resourceHelperProvider);
  }

  public static SocialShareUtils newInstance(ResourceHelper resourceHelper) {
    return new SocialShareUtils(resourceHelper);
  }
}
