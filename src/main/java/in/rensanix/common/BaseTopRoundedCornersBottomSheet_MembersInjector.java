/*
 * Writes a DispatchingAndroidInjector into the androidInjector field of a
 * BaseTopRoundedCornersBottomSheet. create and the constructor only store the provider, and
 * nothing is resolved until injectMembers runs. That method calls get once and hands the result to
 * the static setter.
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
public final class BaseTopRoundedCornersBottomSheet_MembersInjector implements MembersInjector<BaseTopRoundedCornersBottomSheet> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseTopRoundedCornersBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseTopRoundedCornersBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseTopRoundedCornersBottomSheet_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseTopRoundedCornersBottomSheet instance) {
    // Whatever get yields, including null, is written straight into the field without a check.
    injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.common.BaseTopRoundedCornersBottomSheet.androidInjector")
  public static void injectDispatchingAndroidInjector(
      BaseTopRoundedCornersBottomSheet instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This is a direct field assignment, so the field must be visible from this package and cannot
    // be private.
    instance.androidInjector = dispatchingAndroidInjector;
  }
}
