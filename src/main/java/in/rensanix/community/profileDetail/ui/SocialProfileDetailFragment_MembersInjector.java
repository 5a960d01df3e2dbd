/*
 * Sets four injected fields on a SocialProfileDetailFragment from Dagger providers. The
 * constructor stores one provider per field. injectMembers asks each provider for a value and
 * passes it to a static helper that writes exactly one field on the instance. Fields are written
 * in a fixed order: app navigator, stack navigator, view-model factory, then custom tabs intent.
 * The static helpers can also be called on their own to set a single field without building the
 * injector.
 */
package in.rensanix.community.profileDetail.ui;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailFragment_MembersInjector implements MembersInjector<SocialProfileDetailFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again.
   * Whether that returns a new object or a shared one depends on the scope of the binding behind
   * the provider.
   */
  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public SocialProfileDetailFragment_MembersInjector(Provider<IAppNavigator> appNavigatorProvider,
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
    this.factoryProvider = factoryProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  @Override
  public void injectMembers(SocialProfileDetailFragment instance) {
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
    injectViewModelFactory(instance, factoryProvider.get());
    injectCustomTabsIntent(instance, customTabsIntentProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment.appNavigator")
  public static void injectAppNavigator(SocialProfileDetailFragment instance,
      IAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialProfileDetailFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }

  /**
   * The method is named for a view-model factory, but the field it writes is called factory, as
   * the signature string records.
   */
  @InjectedFieldSignature("in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment.factory")
  public static void injectViewModelFactory(SocialProfileDetailFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment.customTabsIntent")
  public static void injectCustomTabsIntent(SocialProfileDetailFragment instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }
}
