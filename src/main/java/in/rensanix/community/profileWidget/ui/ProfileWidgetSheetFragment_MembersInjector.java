/*
 * Lets Dagger set two fields on a ProfileWidgetSheetFragment: the view model factory and the
 * multi-stack navigator. injectMembers does nothing itself, so the fields are filled only when the
 * static inject methods are called with the fragment instance.
 */
package in.rensanix.community.profileWidget.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileWidgetSheetFragment_MembersInjector implements MembersInjector<ProfileWidgetSheetFragment> {
  @Override
  public void injectMembers(ProfileWidgetSheetFragment instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * The annotation names the field this method fills; the assignment has no checks, so a null
   * factory leaves the field null.
   */
  @InjectedFieldSignature("in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment.factory")
  public static void injectViewModelFactory(ProfileWidgetSheetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment.navigator")
  public static void injectNavigator(ProfileWidgetSheetFragment instance,
      MultipleStackNavigator navigator) {
    instance.multipleStackNavigator = navigator;
  }
}
