/*
 * Fills the androidInjector field of a BaseFragment with a DispatchingAndroidInjector taken from a
 * Provider. The provider is stored at construction and is only asked for its value inside
 * injectMembers, so the lookup happens at injection time rather than when this injector is built.
 * The static setter does the bare field write and is shared by both paths.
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is read here on each call and its result is not kept.
    injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.common.BaseFragment.androidInjector")
  public static void injectDispatchingAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.androidInjector = dispatchingAndroidInjector;
  }
}
