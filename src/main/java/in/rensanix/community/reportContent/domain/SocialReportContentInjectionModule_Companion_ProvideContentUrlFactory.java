/*
 * Supplies the content URL string for the report-content screen. get obtains the
 * SocialReportContentBottomSheetFragment from its provider and calls the static provideContentUrl.
 * provideContentUrl hands the fragment to the injection module's companion, which extracts the
 * URL, so the value is whatever that fragment carries when get runs.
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
public final class SocialReportContentInjectionModule_Companion_ProvideContentUrlFactory implements Factory<String> {
  public final Provider<SocialReportContentBottomSheetFragment> fragmentProvider;

  public SocialReportContentInjectionModule_Companion_ProvideContentUrlFactory(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // The result is nullable and not checked here; a missing URL reaches the view model factory as
    // null.
    return provideContentUrl(fragmentProvider.get());
  }

  public static SocialReportContentInjectionModule_Companion_ProvideContentUrlFactory create(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    return new SocialReportContentInjectionModule_Companion_ProvideContentUrlFactory(fragmentProvider);
  }

  @Nullable
  public static String provideContentUrl(SocialReportContentBottomSheetFragment fragment) {
    return SocialReportContentInjectionModule.Companion.provideContentUrl(fragment);
  }
}
