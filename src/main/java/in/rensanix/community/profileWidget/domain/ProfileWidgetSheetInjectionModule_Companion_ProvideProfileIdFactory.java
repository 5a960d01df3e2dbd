/*
 * Supplies a non-null profile id String to Dagger by reading it from a ProfileWidgetSheetFragment:
 * get asks the fragment provider for the fragment and passes it to the static provideProfileId,
 * which calls ProfileWidgetSheetInjectionModule.Companion.provideKeyId.
 */
package in.rensanix.community.profileWidget.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileWidgetSheetInjectionModule_Companion_ProvideProfileIdFactory implements Factory<String> {
  public final Provider<ProfileWidgetSheetFragment> fragmentProvider;

  public ProfileWidgetSheetInjectionModule_Companion_ProvideProfileIdFactory(
      Provider<ProfileWidgetSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideProfileId(fragmentProvider.get());
  }

  public static ProfileWidgetSheetInjectionModule_Companion_ProvideProfileIdFactory create(
      Provider<ProfileWidgetSheetFragment> fragmentProvider) {
    return new ProfileWidgetSheetInjectionModule_Companion_ProvideProfileIdFactory(fragmentProvider);
  }

  public static String provideProfileId(ProfileWidgetSheetFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if provideKeyId returns null, so a
    // null id stops injection here instead of reaching whatever receives this String.
    return Preconditions.checkNotNullFromProvides(ProfileWidgetSheetInjectionModule.Companion.provideKeyId(fragment));
  }
}
