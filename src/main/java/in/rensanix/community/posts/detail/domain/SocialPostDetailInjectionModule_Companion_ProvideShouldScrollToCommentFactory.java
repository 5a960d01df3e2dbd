/*
 * Reads a nullable Boolean flag from a SocialPostDetailFragment through the module companion's
 * provideShouldScrollToComment. The value stays boxed, and this class neither unboxes it nor
 * substitutes false. A consumer that takes a primitive boolean would therefore throw on null,
 * while this factory would not. get() resolves the fragment and calls the companion on every call.
 */
package in.rensanix.community.posts.detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostDetailInjectionModule_Companion_ProvideShouldScrollToCommentFactory implements Factory<Boolean> {
  public final Provider<SocialPostDetailFragment> fragmentProvider;

  public SocialPostDetailInjectionModule_Companion_ProvideShouldScrollToCommentFactory(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Boolean get() {
    return provideShouldScrollToComment(fragmentProvider.get());
  }

  public static SocialPostDetailInjectionModule_Companion_ProvideShouldScrollToCommentFactory create(
      Provider<SocialPostDetailFragment> fragmentProvider) {
    return new SocialPostDetailInjectionModule_Companion_ProvideShouldScrollToCommentFactory(fragmentProvider);
  }

  @Nullable
  public static Boolean provideShouldScrollToComment(SocialPostDetailFragment fragment) {
    return SocialPostDetailInjectionModule.Companion.provideShouldScrollToComment(fragment);
  }
}
