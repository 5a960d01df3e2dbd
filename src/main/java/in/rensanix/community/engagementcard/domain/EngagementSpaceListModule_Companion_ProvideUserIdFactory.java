/*
 * Supplies a user id read from a SocialEngagementSpaceListFragment through
 * EngagementSpaceListModule.Companion.getUserId. get fetches the fragment from fragmentProvider on
 * each call and hands it to the static provideUserId.
 */
package in.rensanix.community.engagementcard.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagementSpaceListModule_Companion_ProvideUserIdFactory implements Factory<String> {
  /**
   * Queried again on every get, and nothing is cached here, so the id follows whichever fragment
   * the provider currently returns.
   */
  public final Provider<SocialEngagementSpaceListFragment> fragmentProvider;

  public EngagementSpaceListModule_Companion_ProvideUserIdFactory(
      Provider<SocialEngagementSpaceListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Marked nullable, so anything injected with this String must handle a missing id.
   */
  @Override
  @Nullable
  public String get() {
    return provideUserId(fragmentProvider.get());
  }

  public static EngagementSpaceListModule_Companion_ProvideUserIdFactory create(
      Provider<SocialEngagementSpaceListFragment> fragmentProvider) {
    return new EngagementSpaceListModule_Companion_ProvideUserIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideUserId(SocialEngagementSpaceListFragment fragment) {
    return EngagementSpaceListModule.Companion.getUserId(fragment);
  }
}
