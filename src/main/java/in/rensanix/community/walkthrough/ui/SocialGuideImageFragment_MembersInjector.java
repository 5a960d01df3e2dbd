/*
 * Holds one static method that stores a ViewModelProvider.Factory on a SocialGuideImageFragment.
 */
package in.rensanix.community.walkthrough.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialGuideImageFragment_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.walkthrough.ui.SocialGuideImageFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialGuideImageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value lands in the fragment's field named factory, so renaming that field means changing
    // this assignment too.
    instance.factory = viewModelFactory;
  }
}
