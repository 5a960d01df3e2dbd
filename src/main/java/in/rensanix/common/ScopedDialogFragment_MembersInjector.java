/*
 * Sets the androidInjector field of a ScopedDialogFragment to the DispatchingAndroidInjector
 * supplied by a Provider. injectMembers resolves the provider and delegates to the static method.
 * That method can also be called on its own when an injector value is already at hand, and its
 * InjectedFieldSignature annotation records which field it targets.
 */
package in.rensanix.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScopedDialogFragment_MembersInjector implements MembersInjector<ScopedDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ScopedDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ScopedDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ScopedDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ScopedDialogFragment instance) {
    injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.common.ScopedDialogFragment.androidInjector")
  public static void injectDispatchingAndroidInjector(ScopedDialogFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Overwrites any earlier value, so injecting twice leaves only the latest injector in place.
    instance.androidInjector = dispatchingAndroidInjector;
  }
}
