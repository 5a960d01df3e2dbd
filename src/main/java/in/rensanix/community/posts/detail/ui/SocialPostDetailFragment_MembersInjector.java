/*
 * Fills four fields of a SocialPostDetailFragment: an app navigator, a custom-tabs intent, a
 * ViewModelProvider.Factory and a multi-stack navigator. injectMembers() takes one value from each
 * provider and hands it to a matching static method that writes the field directly. Each static
 * method can also be called alone to set one field.
 */
package in.rensanix.community.posts.detail.ui;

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
public final class SocialPostDetailFragment_MembersInjector implements MembersInjector<SocialPostDetailFragment> {
  /**
   * Providers are private and final here, so they can be supplied only through the constructor.
   */
  private final Provider<IAppNavigator> navigatorProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  /**
   * Stores the four providers without calling them, so no value is fetched until injectMembers()
   * runs.
   */
  public SocialPostDetailFragment_MembersInjector(Provider<IAppNavigator> navigatorProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
  }

  @Override
  public void injectMembers(SocialPostDetailFragment instance) {
    // Fetches a fresh value from each provider and assigns it, one field after another: navigator
    // first, multipleStackNavigator last. If a provider throws, the fields after it keep whatever
    // they held before.
    injectNavigator(instance, navigatorProvider.get());
    injectCustomTabsIntent(instance, customTabsIntentProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
  }

  /**
   * The annotation names the exact fragment field this method writes.
   */
  @InjectedFieldSignature("in.rensanix.community.posts.detail.ui.SocialPostDetailFragment.navigator")
  public static void injectNavigator(SocialPostDetailFragment instance,
      IAppNavigator navigator) {
    // Direct field assignment, so the fragment field must be reachable from this package and must
    // not be final.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("in.rensanix.community.posts.detail.ui.SocialPostDetailFragment.customTabsIntent")
  public static void injectCustomTabsIntent(SocialPostDetailFragment instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }

  /**
   * Sets the factory the fragment uses to obtain view models; the value is stored as is.
   */
  @InjectedFieldSignature("in.rensanix.community.posts.detail.ui.SocialPostDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialPostDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same pattern for the multi-stack navigator: one provider value written straight into the
   * fragment field.
   */
  @InjectedFieldSignature("in.rensanix.community.posts.detail.ui.SocialPostDetailFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialPostDetailFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }
}
