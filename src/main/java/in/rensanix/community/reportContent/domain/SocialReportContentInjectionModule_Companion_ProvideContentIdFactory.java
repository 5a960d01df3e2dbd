/*
 * Supplies the content id string for the report-content screen. get takes the fragment from its
 * provider and passes it to the static provideContentId. provideContentId forwards to the
 * injection module's companion, which reads the id from that
 * SocialReportContentBottomSheetFragment. create is the usual way to wrap a fragment provider.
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
public final class SocialReportContentInjectionModule_Companion_ProvideContentIdFactory implements Factory<String> {
  public final Provider<SocialReportContentBottomSheetFragment> fragmentProvider;

  public SocialReportContentInjectionModule_Companion_ProvideContentIdFactory(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // The fragment is fetched on every call, and the result is marked nullable, so anything bound
    // to this string must accept a null content id.
    return provideContentId(fragmentProvider.get());
  }

  public static SocialReportContentInjectionModule_Companion_ProvideContentIdFactory create(
      Provider<SocialReportContentBottomSheetFragment> fragmentProvider) {
    return new SocialReportContentInjectionModule_Companion_ProvideContentIdFactory(fragmentProvider);
  }

  @Nullable
  public static String provideContentId(SocialReportContentBottomSheetFragment fragment) {
    return SocialReportContentInjectionModule.Companion.provideContentId(fragment);
  }
}
