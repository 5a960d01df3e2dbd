/*
 * Fills the two injected fields of SocialSpaceSettingsFragment. Each injectMembers call resolves
 * the ViewModel factory and navigator providers and assigns the results in that order. The
 * fragment needs this injection before it reads either field. The static methods can write a
 * single field with a value already in hand.
 */
package in.rensanix.community.spaceSetting;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialSpaceSettingsFragment_MembersInjector implements MembersInjector<SocialSpaceSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultipleStackNavigator> navigatorProvider;

  public SocialSpaceSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultipleStackNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SocialSpaceSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialSpaceSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment.navigator")
  public static void injectNavigator(SocialSpaceSettingsFragment instance,
      MultipleStackNavigator navigator) {
    // The navigator value is stored in the fragment's multipleStackNavigator field, so renaming
    // that field requires changing this assignment.
    instance.multipleStackNavigator = navigator;
  }
}
