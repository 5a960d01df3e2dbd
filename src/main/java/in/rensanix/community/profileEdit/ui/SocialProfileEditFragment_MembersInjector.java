/*
 * Sets the viewModelFactory field of a SocialProfileEditFragment; Dagger calls the static method
 * with the factory it built when it injects that fragment.
 */
package in.rensanix.community.profileEdit.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialProfileEditFragment_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.profileEdit.ui.SocialProfileEditFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialProfileEditFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write from another class, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
