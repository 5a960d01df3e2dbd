/*
 * Supplies a nullable space name String to Dagger. It resolves the SocialCreatePostFragment and
 * delegates to the companion's provideSpaceName. The fragment is resolved again on each get call.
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
public final class SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory implements Factory<String> {
  public final Provider<SocialCreatePostFragment> fragmentProvider;

  public SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // A null space name from the companion reaches the injection site unchanged, because there is
    // no not-null check here.
    return provideSpaceName(fragmentProvider.get());
  }

  public static SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory create(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    return new SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceName(SocialCreatePostFragment fragment) {
    return SocialCreatePostInjectionModule.Companion.provideSpaceName(fragment);
  }
}
