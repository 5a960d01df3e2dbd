/*
 * Fills the two navigator fields of a SocialEngagementCardFragment after the fragment exists.
 * injectMembers takes one MultipleStackNavigator and one IAppNavigator from its providers. It
 * writes them straight into the instance's fields through the static inject methods. Those fields
 * must therefore stay reachable from this package.
 */
package in.rensanix.community.engagementcard.ui;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialEngagementCardFragment_MembersInjector implements MembersInjector<SocialEngagementCardFragment> {
  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  public SocialEngagementCardFragment_MembersInjector(
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MembersInjector<SocialEngagementCardFragment> create(
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider,
      Provider<IAppNavigator> appNavigatorProvider) {
    return new SocialEngagementCardFragment_MembersInjector(multipleStackNavigatorProvider, appNavigatorProvider);
  }

  @Override
  public void injectMembers(SocialEngagementCardFragment instance) {
    // The stack navigator is set before the app navigator, and each provider is queried once per
    // injectMembers call.
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  /**
   * The signature string records the exact fragment field that the method below writes.
   */
  @InjectedFieldSignature("in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment.appNavigator")
  public static void injectAppNavigator(SocialEngagementCardFragment instance,
      IAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialEngagementCardFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    // Assigns without any check, so calling this again on the same fragment overwrites the earlier
    // navigator.
    instance.multipleStackNavigator = multipleStackNavigator;
  }
}
