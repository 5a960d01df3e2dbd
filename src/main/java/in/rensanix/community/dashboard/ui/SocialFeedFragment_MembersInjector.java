/*
 * Writes dependencies into the fields of an already created SocialFeedFragment, one static setter
 * per field, each naming the field it targets in its InjectedFieldSignature annotation. The
 * setters share no state and need no call order; each simply overwrites its field with the
 * argument, null included, without any check. They assign the fields directly, so those fields
 * must stay visible to this package, and making one private would stop this class compiling.
 */
package in.rensanix.community.dashboard.ui;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.gifkeyboard.GiphyProvider;

@QualifierMetadata
@DaggerGenerated
public final class SocialFeedFragment_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.dashboard.ui.SocialFeedFragment.appNavigator")
  public static void injectAppNavigator(SocialFeedFragment instance, IAppNavigator appNavigator) {
    // A later call replaces the earlier navigator; nothing here guards against injecting twice.
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("in.rensanix.community.dashboard.ui.SocialFeedFragment.customTabsIntent")
  public static void injectCustomTabsIntent(SocialFeedFragment instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }

  @InjectedFieldSignature("in.rensanix.community.dashboard.ui.SocialFeedFragment.factory")
  public static void injectFactory(SocialFeedFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("in.rensanix.community.dashboard.ui.SocialFeedFragment.giphyProvider")
  public static void injectGiphyProvider(SocialFeedFragment instance, GiphyProvider giphyProvider) {
    instance.giphyProvider = giphyProvider;
  }

  @InjectedFieldSignature("in.rensanix.community.dashboard.ui.SocialFeedFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialFeedFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }
}
