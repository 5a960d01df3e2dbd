/*
 * Supplies the space id for the settings screen by passing the fragment from its provider to the
 * module's companion provideSpaceId. Each get resolves the fragment and asks the module again.
 */
package in.rensanix.community.spaceSetting.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceSettingsInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  public final Provider<SocialSpaceSettingsFragment> fragmentProvider;

  public SocialSpaceSettingsInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialSpaceSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSpaceId(fragmentProvider.get());
  }

  public static SocialSpaceSettingsInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialSpaceSettingsFragment> fragmentProvider) {
    return new SocialSpaceSettingsInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceId(SocialSpaceSettingsFragment fragment) {
    return SocialSpaceSettingsInjectionModule.Companion.provideSpaceId(fragment);
  }
}
