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
public final class BaseTopRoundedCornersBottomSheet_MembersInjector implements MembersInjector<BaseTopRoundedCornersBottomSheet> {
  @InjectedFieldSignature("in.rensanix.common.BaseTopRoundedCornersBottomSheet.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(
      BaseTopRoundedCornersBottomSheet instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct field write; the annotation names this exact field, so renaming or making the field
    // private breaks injection for every subclass of the bottom sheet.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
