/*
 * Supplies the creator profile URL string for the report-content screen. get takes a
 * SocialReportContentBottomSheetFragment from the fragment provider and passes it to the static
 * provideCreatorProfileUrl. provideCreatorProfileUrl defers to the injection module's companion,
 * which extracts the URL from that fragment. create builds the factory around the provider.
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
public final class SocialReportContentInjectionModule_Companion_ProvideCreatorProfileUrlFactory implements Factory<String> {
  public final Provider<SocialReportContentBottomSheetFragment> fragmentProvider;

  public SocialReportContentInjectionModule_Companion_ProvideCreatorProfileUrlFactory(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideCreatorProfileUrl(fragmentProvider.get());
  }

  public static SocialReportContentInjectionModule_Companion_ProvideCreatorProfileUrlFactory create(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    return new SocialReportContentInjectionModule_Companion_ProvideCreatorProfileUrlFactory(fragmentProvider);
  }

  /**
   * Static so that code already holding the fragment can get the same value without a provider; it
   * may return null, as the annotation states.
   */
  @Nullable
  public static String provideCreatorProfileUrl(SocialReportContentBottomSheetFragment fragment) {
    return SocialReportContentInjectionModule.Companion.provideCreatorProfileUrl(fragment);
  }
}
