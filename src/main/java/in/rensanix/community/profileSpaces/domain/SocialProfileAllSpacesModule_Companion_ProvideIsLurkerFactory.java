/*
 * Supplies a nullable String to Dagger, taken from a SocialProfileAllSpacesFragment: get fetches
 * the fragment from its provider and passes it to the static provideIsLurker, which returns
 * SocialProfileAllSpacesModule.Companion.getUserId for that fragment.
 */
package in.rensanix.community.profileSpaces.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileAllSpacesModule_Companion_ProvideIsLurkerFactory implements Factory<String> {
  public final Provider<SocialProfileAllSpacesFragment> fragmentProvider;

  public SocialProfileAllSpacesModule_Companion_ProvideIsLurkerFactory(
      Provider<SocialProfileAllSpacesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // No not-null check is applied here, unlike the profile-id factory, so a null from getUserId
    // passes straight through to whatever receives this String.
    return provideIsLurker(fragmentProvider.get());
  }

  public static SocialProfileAllSpacesModule_Companion_ProvideIsLurkerFactory create(
      Provider<SocialProfileAllSpacesFragment> fragmentProvider) {
    return new SocialProfileAllSpacesModule_Companion_ProvideIsLurkerFactory(fragmentProvider);
  }

  /**
   * Marked nullable to match get, since the value is returned unchanged.
   */
  @Nullable
  public static String provideIsLurker(SocialProfileAllSpacesFragment fragment) {
    return SocialProfileAllSpacesModule.Companion.getUserId(fragment);
  }
}
