/*
 * Supplies the content type string for the report-content screen. get pulls a
 * SocialReportContentBottomSheetFragment from its provider and hands it to the static
 * provideContentType. That method delegates to the injection module's companion to read the type
 * from the fragment, so this factory holds no value of its own.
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
public final class SocialReportContentInjectionModule_Companion_ProvideContentTypeFactory implements Factory<String> {
  public final Provider<SocialReportContentBottomSheetFragment> fragmentProvider;

  public SocialReportContentInjectionModule_Companion_ProvideContentTypeFactory(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Nothing is cached: each get asks the fragment provider again. The nullable mark means
    // consumers of this binding can receive null.
    return provideContentType(fragmentProvider.get());
  }

  public static SocialReportContentInjectionModule_Companion_ProvideContentTypeFactory create(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    return new SocialReportContentInjectionModule_Companion_ProvideContentTypeFactory(fragmentProvider);
  }

  @Nullable
  public static String provideContentType(SocialReportContentBottomSheetFragment fragment) {
    return SocialReportContentInjectionModule.Companion.provideContentType(fragment);
  }
}
