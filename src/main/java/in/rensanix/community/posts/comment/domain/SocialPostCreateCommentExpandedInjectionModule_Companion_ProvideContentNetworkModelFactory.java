/*
 * Supplies the content network model value, typed as a String, read from a
 * SocialPostCreateCommentExpandedFragment through
 * SocialPostCreateCommentExpandedInjectionModule.Companion.provideContentNetworkModel. get looks
 * the fragment up through fragmentProvider and passes it to the static provideContentNetworkModel.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory implements Factory<String> {
  /**
   * Queried anew on every get, so the value follows whichever fragment the provider returns at
   * that moment.
   */
  public final Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider;

  public SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Marked nullable, so anything injected with this String has to accept null.
   */
  @Override
  @Nullable
  public String get() {
    return provideContentNetworkModel(fragmentProvider.get());
  }

  public static SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory create(
      Provider<SocialPostCreateCommentExpandedFragment> fragmentProvider) {
    return new SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory(fragmentProvider);
  }

  @Nullable
  public static String provideContentNetworkModel(SocialPostCreateCommentExpandedFragment fragment) {
    return SocialPostCreateCommentExpandedInjectionModule.Companion.provideContentNetworkModel(fragment);
  }
}
