/*
 * Supplies the flag for whether created spaces are selected, read from a
 * SocialEngagementSpaceListFragment through EngagementSpaceListModule.Companion.getShowCreated.
 * get asks fragmentProvider for the fragment on every call and passes it to the static
 * provideIsCreatedSpacesSelected. The answer therefore reflects that fragment's state at the
 * moment of the call.
 */
package in.rensanix.community.engagementcard.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagementSpaceListModule_Companion_ProvideIsCreatedSpacesSelectedFactory
    implements Factory<Boolean> {
  public final Provider<SocialEngagementSpaceListFragment> fragmentProvider;

  public EngagementSpaceListModule_Companion_ProvideIsCreatedSpacesSelectedFactory(
      Provider<SocialEngagementSpaceListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideIsCreatedSpacesSelected(fragmentProvider.get());
  }

  public static EngagementSpaceListModule_Companion_ProvideIsCreatedSpacesSelectedFactory create(
      Provider<SocialEngagementSpaceListFragment> fragmentProvider) {
    return new EngagementSpaceListModule_Companion_ProvideIsCreatedSpacesSelectedFactory(fragmentProvider);
  }

  /**
   * Returns a primitive boolean, which get autoboxes, so the Boolean that get yields is never
   * null.
   */
  public static boolean provideIsCreatedSpacesSelected(SocialEngagementSpaceListFragment fragment) {
    return EngagementSpaceListModule.Companion.getShowCreated(fragment);
  }
}
