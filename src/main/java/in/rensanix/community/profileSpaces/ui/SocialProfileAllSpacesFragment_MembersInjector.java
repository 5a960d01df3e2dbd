/*
 * Writes three injected members into a SocialProfileAllSpacesFragment: the app navigator, the view
 * model factory and a MultipleStackNavigator from the medusalib library. Each static method
 * assigns one field directly and reads no other field, so the three can run in any order. Until a
 * method runs, its field keeps whatever value it had before.
 */
package in.rensanix.community.profileSpaces.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;

@QualifierMetadata
@DaggerGenerated
public final class SocialProfileAllSpacesFragment_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment.appNavigator")
  public static void injectAppNavigator(SocialProfileAllSpacesFragment instance,
      IAppNavigator appNavigator) {
    // The fields are assigned from another class in the same package, so none of them can be
    // private.
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialProfileAllSpacesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialProfileAllSpacesFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }
}
