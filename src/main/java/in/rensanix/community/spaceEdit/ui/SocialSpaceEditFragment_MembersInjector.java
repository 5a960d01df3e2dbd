/*
 * Assigns the viewModelFactory field of a SocialSpaceEditFragment from a provider when Dagger
 * injects the fragment. The field is written directly, so it must stay accessible from this
 * package.
 */
package in.rensanix.community.spaceEdit.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialSpaceEditFragment_MembersInjector implements MembersInjector<SocialSpaceEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SocialSpaceEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SocialSpaceEditFragment instance) {
    // A value is fetched from the provider on every injection call, so injecting the same fragment
    // twice overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialSpaceEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
