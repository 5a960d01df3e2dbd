/*
 * Supplies a Boolean to Dagger by reading it from a SocialProfileAllSpacesFragment: get asks the
 * fragment provider for the fragment, then hands it to the static provideIsCreatedSpacesSelected,
 * which delegates to SocialProfileAllSpacesModule.Companion.isShowCreated.
 */
package in.rensanix.community.profileSpaces.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileAllSpacesModule_Companion_ProvideIsCreatedSpacesSelectedFactory implements Factory<Boolean> {
  public final Provider<SocialProfileAllSpacesFragment> fragmentProvider;

  public SocialProfileAllSpacesModule_Companion_ProvideIsCreatedSpacesSelectedFactory(
      Provider<SocialProfileAllSpacesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed to fit Factory<Boolean>, so this
    // get never returns null; this class keeps no copy of the result between calls.
    return provideIsCreatedSpacesSelected(fragmentProvider.get());
  }

  public static SocialProfileAllSpacesModule_Companion_ProvideIsCreatedSpacesSelectedFactory create(
      Provider<SocialProfileAllSpacesFragment> fragmentProvider) {
    return new SocialProfileAllSpacesModule_Companion_ProvideIsCreatedSpacesSelectedFactory(fragmentProvider);
  }

  /**
   * Static, so a caller that already holds the fragment can get the value without a provider.
   */
  public static boolean provideIsCreatedSpacesSelected(SocialProfileAllSpacesFragment fragment) {
    return SocialProfileAllSpacesModule.Companion.isShowCreated(fragment);
  }
}
