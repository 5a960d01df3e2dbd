/*
 * Assigns a ViewModelProvider.Factory to the factory field of a SocialCreatePollFragment, the
 * field named in the method's annotation.
 */
package in.rensanix.community.widgets.pollCreate.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SocialCreatePollFragment_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment.factory")
  public static void injectViewModelFactory(SocialCreatePollFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Parameter and field names differ; the assignment targets factory, matching the annotation
    // string.
    instance.factory = viewModelFactory;
  }
}
