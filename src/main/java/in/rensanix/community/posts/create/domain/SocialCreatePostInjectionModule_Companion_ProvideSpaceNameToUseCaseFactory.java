/*
 * Supplies a nullable String to Dagger through the companion's provideSpaceNameToUseCase, using
 * the SocialCreatePostFragment resolved from the stored provider. The fragment is resolved again
 * on every get call.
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
public final class SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory implements Factory<String> {
  public final Provider<SocialCreatePostFragment> fragmentProvider;

  public SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Keeps a null result from the companion as null instead of rejecting it. This binding
    // therefore differs from the created-via one, which fails on null.
    return provideSpaceNameToUseCase(fragmentProvider.get());
  }

  public static SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory create(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    return new SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceNameToUseCase(SocialCreatePostFragment fragment) {
    return SocialCreatePostInjectionModule.Companion.provideSpaceNameToUseCase(fragment);
  }
}
