/*
 * Dagger member injector for ScopedDialogFragment; injectMembers receives the fragment and assigns
 * nothing, and there are no per-field helpers.
 */
package in.rensanix.community.common.design;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScopedDialogFragment_MembersInjector implements MembersInjector<ScopedDialogFragment> {
  @Override
  public void injectMembers(ScopedDialogFragment instance) {
  }
}
