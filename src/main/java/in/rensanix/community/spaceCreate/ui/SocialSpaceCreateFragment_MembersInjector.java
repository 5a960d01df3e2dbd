/*
 * Static setters that place a ViewModelProvider.Factory and a MultipleStackNavigator into the
 * matching fields of SocialSpaceCreateFragment, each by direct assignment with no null check.
 */
package in.rensanix.community.spaceCreate.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceCreateFragment_MembersInjector {
    /**
     * The method name and the field name differ: injectViewModelFactory writes the field called
     * factory, as the signature annotation records.
     */
    @InjectedFieldSignature("in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment.factory")
    public static void injectViewModelFactory(SocialSpaceCreateFragment socialSpaceCreateFragment, ViewModelProvider.Factory factory) {
        socialSpaceCreateFragment.factory = factory;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment.multipleStackNavigator")
    public static void injectNavigator(SocialSpaceCreateFragment socialSpaceCreateFragment, MultipleStackNavigator multipleStackNavigator) {
        socialSpaceCreateFragment.multipleStackNavigator = multipleStackNavigator;
    }
}
