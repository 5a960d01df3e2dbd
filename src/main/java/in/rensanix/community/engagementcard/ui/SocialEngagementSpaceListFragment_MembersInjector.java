/*
 * Supplies a SocialEngagementSpaceListFragment with an androidx ViewModelProvider.Factory and a
 * MultipleStackNavigator after construction. injectMembers takes one value from each provider and
 * hands it to the matching static inject method. Each inject method assigns the fragment's field
 * directly, the factory first and the navigator second. The static methods can also be called on
 * their own to set one field with a chosen value.
 */
package in.rensanix.community.engagementcard.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialEngagementSpaceListFragment_MembersInjector implements MembersInjector<SocialEngagementSpaceListFragment> {
  /**
   * Typed as the general ViewModelProvider.Factory, so the concrete factory the fragment receives
   * depends entirely on the binding behind this provider.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  public SocialEngagementSpaceListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
  }

  public static MembersInjector<SocialEngagementSpaceListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider) {
    return new SocialEngagementSpaceListFragment_MembersInjector(factoryProvider, multipleStackNavigatorProvider);
  }

  @Override
  public void injectMembers(SocialEngagementSpaceListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
  }

  /**
   * Writes the field without any check, so a null factory passed here is stored as is.
   */
  @InjectedFieldSignature("in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment.factory")
  public static void injectFactory(SocialEngagementSpaceListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialEngagementSpaceListFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }
}
