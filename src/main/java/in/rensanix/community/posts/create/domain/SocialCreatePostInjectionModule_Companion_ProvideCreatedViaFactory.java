/*
 * Supplies the created-via String to Dagger. It resolves the SocialCreatePostFragment from its
 * provider, asks the companion's provideCreatedVia for the value, and refuses a null result. The
 * fragment is looked up again on every get call.
 */
package in.rensanix.community.posts.create.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.create.ui.SocialCreatePostFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory implements Factory<String> {
  public final Provider<SocialCreatePostFragment> fragmentProvider;

  public SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Routes through the static method below, so the null check applies to the get path and to
    // direct static callers alike.
    return provideCreatedVia(fragmentProvider.get());
  }

  public static SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory create(
      Provider<SocialCreatePostFragment> fragmentProvider) {
    return new SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory(fragmentProvider);
  }

  // Preconditions.checkNotNullFromProvides wraps the companion's result, so a null here fails at provision time instead
  // of being injected.
  public static String provideCreatedVia(SocialCreatePostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SocialCreatePostInjectionModule.Companion.provideCreatedVia(fragment));
  }
}
