/*
 * Holds static setters that a Dagger component calls to fill a SocialPremiumInfographicFragment's
 * fields with an app navigator, a multi-stack navigator and a ViewModel factory. Each method
 * writes one field directly, so the fields must be reachable from this package and the calls must
 * happen before the fragment reads them.
 */
package in.rensanix.community.spaceDetail.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;

@QualifierMetadata
@DaggerGenerated
public final class SocialPremiumInfographicFragment_MembersInjector {
    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment.navigator")
    public static void injectNavigator(SocialPremiumInfographicFragment instance, IAppNavigator navigator) {
        // Stores the given navigator in appNavigator, replacing any earlier value, with no null
        // check.
        instance.appNavigator = navigator;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment.multipleStackNavigator")
    public static void injectMultipleStackNavigator(SocialPremiumInfographicFragment instance, MultipleStackNavigator multipleStackNavigator) {
        instance.multipleStackNavigator = multipleStackNavigator;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment.viewModelFactory")
    public static void injectViewModelFactory(SocialPremiumInfographicFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
