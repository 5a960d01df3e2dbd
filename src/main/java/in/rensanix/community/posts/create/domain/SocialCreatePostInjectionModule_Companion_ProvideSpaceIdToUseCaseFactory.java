/*
 * Supplies a nullable String to Dagger by passing the fragment from fragmentProvider to the
 * companion's provideSpaceIdToUseCase. A null result is returned without any check.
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
public final class SocialCreatePostInjectionModule_Companion_ProvideSpaceIdToUseCaseFactory implements Factory<String> {
  // Read on every get call, so it must hold a provider before get runs, or the call throws a
  // NullPointerException.
  public Provider<SocialCreatePostFragment> fragmentProvider;

  @Override
  @Nullable
  public String get() {
    return provideSpaceIdToUseCase(fragmentProvider.get());
  }

  @Nullable
  public static String provideSpaceIdToUseCase(SocialCreatePostFragment fragment) {
    return SocialCreatePostInjectionModule.Companion.provideSpaceIdToUseCase(fragment);
  }
}
