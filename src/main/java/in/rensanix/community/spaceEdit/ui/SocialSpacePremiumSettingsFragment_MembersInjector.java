/*
 * Injects the two fields of a SocialSpacePremiumSettingsFragment, the navigator and the view model
 * factory, by writing them directly from their providers. injectMembers fills both in one pass.
 * The static inject methods let each field be set on its own, without going through a provider.
 */
package in.rensanix.community.spaceEdit.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialSpacePremiumSettingsFragment_MembersInjector implements MembersInjector<SocialSpacePremiumSettingsFragment> {
  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialSpacePremiumSettingsFragment_MembersInjector(
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SocialSpacePremiumSettingsFragment instance) {
    // The navigator is set before the factory. If the navigator's provider throws, the factory
    // field is left as it was.
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The string names the fragment field assigned below by its qualified name, so it has to track
   * that field.
   */
  @InjectedFieldSignature("in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialSpacePremiumSettingsFragment instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }

  @InjectedFieldSignature("in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialSpacePremiumSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
