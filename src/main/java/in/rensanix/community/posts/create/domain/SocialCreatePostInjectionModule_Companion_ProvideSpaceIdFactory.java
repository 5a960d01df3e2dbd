/*
 * Supplies a nullable space id String to Dagger. It resolves the SocialCreatePostFragment and
 * hands it to the companion's provideSpaceId. Each get call resolves the fragment and repeats the
 * lookup.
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
public final class SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  public final Provider<SocialCreatePostFragment> fragmentProvider;

  public SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Returns null unchanged when the companion yields null, so anything injected with this value
    // has to accept a missing space id.
    return provideSpaceId(fragmentProvider.get());
  }

  public static SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    return new SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideSpaceId(SocialCreatePostFragment fragment) {
    return SocialCreatePostInjectionModule.Companion.provideSpaceId(fragment);
  }
}
