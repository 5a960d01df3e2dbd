package in.rensanix.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScopedDialogFragment_MembersInjector implements MembersInjector<ScopedDialogFragment> {
  @InjectedFieldSignature("in.rensanix.common.ScopedDialogFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(ScopedDialogFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the injector straight into the dialog field, so the field name in the annotation has
    // to track the real field name.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
