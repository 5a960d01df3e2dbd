/*
 * Supplies a nullable Boolean to Dagger from the companion's provideSpacePremium, called with the
 * SocialCreatePostFragment resolved on each get call.
 */
package in.rensanix.community.posts.create.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.create.ui.SocialCreatePostFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory implements Factory<Boolean> {
  public final Provider<SocialCreatePostFragment> fragmentProvider;

  public SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    // Three outcomes are possible: true, false or null. A consumer that unboxes the value to a
    // primitive boolean would throw a NullPointerException when the companion returns null.
    return provideSpacePremium(fragmentProvider.get());
  }

  public static SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory create(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    return new SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory(fragmentProvider);
  }

  @Nullable
  public static Boolean provideSpacePremium(SocialCreatePostFragment fragment) {
    return SocialCreatePostInjectionModule.Companion.provideSpacePremium(fragment);
  }
}
