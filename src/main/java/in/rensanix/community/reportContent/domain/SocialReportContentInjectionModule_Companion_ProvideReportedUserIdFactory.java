/*
 * Supplies the reported user's id string for the report-content screen. get takes the
 * SocialReportContentBottomSheetFragment from its provider and passes it to the static
 * provideReportedUserId. That method forwards to the injection module's companion, which reads the
 * id from the fragment. No value is stored, so each get reflects the fragment at call time.
 */
package in.rensanix.community.reportContent.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialReportContentInjectionModule_Companion_ProvideReportedUserIdFactory implements Factory<String> {
  public final Provider<SocialReportContentBottomSheetFragment> fragmentProvider;

  public SocialReportContentInjectionModule_Companion_ProvideReportedUserIdFactory(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // The value is nullable and passes through unchanged, so consumers must allow for a report
    // with no known user id.
    return provideReportedUserId(fragmentProvider.get());
  }

  public static SocialReportContentInjectionModule_Companion_ProvideReportedUserIdFactory create(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    return new SocialReportContentInjectionModule_Companion_ProvideReportedUserIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideReportedUserId(SocialReportContentBottomSheetFragment fragment) {
    return SocialReportContentInjectionModule.Companion.provideReportedUserId(fragment);
  }
}
