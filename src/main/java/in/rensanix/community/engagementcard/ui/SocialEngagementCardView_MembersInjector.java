/*
 * Hands a SocialEngagementCardView its EngagementCardViewModelFactory. injectMembers pulls one
 * factory from viewModelFactoryProvider, and the static injectViewModelFactory assigns it to the
 * view's engagementCardViewModelFactory field. Because the field is written directly, it must be
 * visible to this package.
 */
package in.rensanix.community.engagementcard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.community.engagementcard.presentation.EngagementCardViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialEngagementCardView_MembersInjector implements MembersInjector<SocialEngagementCardView> {
  private final Provider<EngagementCardViewModelFactory> viewModelFactoryProvider;

  public SocialEngagementCardView_MembersInjector(
      Provider<EngagementCardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialEngagementCardView> create(
      Provider<EngagementCardViewModelFactory> viewModelFactoryProvider) {
    return new SocialEngagementCardView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialEngagementCardView instance) {
    // Makes one provider call per injection. Injecting the same view twice replaces the field with
    // whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.community.engagementcard.ui.SocialEngagementCardView.engagementCardViewModelFactory")
  public static void injectViewModelFactory(SocialEngagementCardView instance,
      EngagementCardViewModelFactory viewModelFactory) {
    instance.engagementCardViewModelFactory = viewModelFactory;
  }
}
