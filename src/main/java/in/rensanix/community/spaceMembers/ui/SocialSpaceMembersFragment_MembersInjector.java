/*
 * Fills the two injected fields of SocialSpaceMembersFragment, the ViewModel factory and the
 * navigator. The providers are kept from construction and resolved on each injectMembers call,
 * which writes viewModelFactory first and then navigator. The fragment must be injected before it
 * reads either field, or it sees them unset. The static inject methods each write one field and
 * need that field to be visible from this package.
 */
package in.rensanix.community.spaceMembers.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialSpaceMembersFragment_MembersInjector implements MembersInjector<SocialSpaceMembersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MultipleStackNavigator> navigatorProvider;

  public SocialSpaceMembersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultipleStackNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SocialSpaceMembersFragment instance) {
    // The providers are called again on every injection, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialSpaceMembersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment.navigator")
  public static void injectNavigator(SocialSpaceMembersFragment instance,
      MultipleStackNavigator navigator) {
    instance.navigator = navigator;
  }
}
