/*
 * Builds SocialProfileDetailUiErrorListFetchUseCase objects. The only dependency is a
 * ResourceHelper, taken from the stored provider on each get() call.
 */
package in.rensanix.community.profileDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailUiErrorListFetchUseCase_Factory implements Factory<SocialProfileDetailUiErrorListFetchUseCase> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialProfileDetailUiErrorListFetchUseCase_Factory(
      Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialProfileDetailUiErrorListFetchUseCase get() {
    return newInstance(resourceHelperProvider.get());
  }

  /**
   * Wraps the provider without reading it, so no ResourceHelper is obtained until get() runs.
   */
  public static SocialProfileDetailUiErrorListFetchUseCase_Factory create(
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialProfileDetailUiErrorListFetchUseCase_Factory(resourceHelperProvider);
  }

  /**
   * Builds the use case from a ResourceHelper the caller already has, with no provider involved.
   */
  public static SocialProfileDetailUiErrorListFetchUseCase newInstance(
      ResourceHelper resourceHelper) {
    return new SocialProfileDetailUiErrorListFetchUseCase(resourceHelper);
  }
}
