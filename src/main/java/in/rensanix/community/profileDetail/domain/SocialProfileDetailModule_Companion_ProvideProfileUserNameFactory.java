/*
 * Supplies the profile user name as a String that may be null. It takes the
 * SocialProfileDetailFragment from its provider and hands it to
 * SocialProfileDetailModule.Companion.provideUserName.
 */
package in.rensanix.community.profileDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailModule_Companion_ProvideProfileUserNameFactory implements Factory<String> {
  public final Provider<SocialProfileDetailFragment> fragmentProvider;

  public SocialProfileDetailModule_Companion_ProvideProfileUserNameFactory(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideProfileUserName(fragmentProvider.get());
  }

  public static SocialProfileDetailModule_Companion_ProvideProfileUserNameFactory create(
      Provider<SocialProfileDetailFragment> fragmentProvider) {
    return new SocialProfileDetailModule_Companion_ProvideProfileUserNameFactory(fragmentProvider);
  }

  @Nullable
  public static String provideProfileUserName(SocialProfileDetailFragment fragment) {
    return SocialProfileDetailModule.Companion.provideUserName(fragment);
  }
}
