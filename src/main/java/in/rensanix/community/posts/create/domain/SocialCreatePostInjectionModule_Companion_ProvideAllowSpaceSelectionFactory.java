/*
 * Supplies a nullable Boolean to Dagger by resolving the SocialCreatePostFragment and passing it
 * to the companion's provideAllowSpaceSelection. Each get call resolves the fragment again and
 * repeats the lookup.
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
public final class SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory implements Factory<Boolean> {
  public final Provider<SocialCreatePostFragment> fragmentProvider;

  public SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // The companion's result is returned unchanged. Unlike the created-via factory, there is no
  // not-null check, so a null reaches the injection site as is. Unboxing it to boolean there would
  // throw a NullPointerException.
  @Override
  @Nullable
  public Boolean get() {
    return provideAllowSpaceSelection(fragmentProvider.get());
  }

  public static SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory create(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    return new SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory(fragmentProvider);
  }

  @Nullable
  public static Boolean provideAllowSpaceSelection(SocialCreatePostFragment fragment) {
    return SocialCreatePostInjectionModule.Companion.provideAllowSpaceSelection(fragment);
  }
}
