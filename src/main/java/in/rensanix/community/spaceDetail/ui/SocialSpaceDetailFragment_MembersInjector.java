/*
 * Supplies static setters through which Dagger fills four fields of a SocialSpaceDetailFragment:
 * the app navigator, a CustomTabsIntent for opening web pages in a browser tab, the multi-stack
 * navigator and the ViewModel factory. Each method is a plain field assignment with no checks, so
 * whatever instance it receives, including null, is stored as is. The order of the four calls does
 * not matter, since none of them reads another field.
 */
package in.rensanix.community.spaceDetail.ui;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;

@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceDetailFragment_MembersInjector {
    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment.navigator")
    public static void injectNavigator(SocialSpaceDetailFragment instance, IAppNavigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment.customTabsIntent")
    public static void injectCustomTabsIntent(SocialSpaceDetailFragment instance, CustomTabsIntent intent) {
        instance.customTabsIntent = intent;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment.multipleStackNavigator")
    public static void injectMultipleStackNavigator(SocialSpaceDetailFragment instance, MultipleStackNavigator multipleStackNavigator) {
        instance.multipleStackNavigator = multipleStackNavigator;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment.viewModelFactory")
    public static void injectViewModelFactory(SocialSpaceDetailFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
