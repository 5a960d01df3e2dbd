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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  @InjectedFieldSignature("in.rensanix.common.BaseFragment.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigns the field directly, so the field must stay non-private and the field path in the
    // annotation must match it when the field is renamed.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
