/*
 * Assigns a supplied ViewModelProvider.Factory to the premium space payment fragment's
 * viewModelFactory field through one static method, so the fragment gets the field filled from
 * outside instead of building the factory itself.
 */
package in.rensanix.community.spacesubscription;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialPremiumSpacePaymentFragment_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialPremiumSpacePaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the reference exactly as passed, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
