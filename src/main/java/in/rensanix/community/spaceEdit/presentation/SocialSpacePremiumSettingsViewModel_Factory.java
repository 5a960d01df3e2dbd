/*
 * Supplies SocialSpacePremiumSettingsViewModel instances from ten providers. Six of them carry
 * plain values for the space: id, name, premium flag, currency, price text and price. The other
 * four carry services. get() resolves each provider in turn and hands the values to newInstance,
 * which calls the view model constructor. Nothing is cached, so each call yields a new view model,
 * while create and the constructor only store the providers.
 */
package in.rensanix.community.spaceEdit.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPremiumAnalytics;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpacePremiumSettingsViewModel_Factory implements Factory<SocialSpacePremiumSettingsViewModel> {
  /**
   * Four providers here share the type Provider<String>: id, name, currency and price text. The
   * compiler therefore cannot catch them being swapped. For example, passing the name provider in
   * the id slot would build a view model whose id is the space name.
   */
  public final Provider<String> spaceIdProvider;

  public final Provider<String> spaceNameProvider;

  /**
   * Typed as boxed Boolean, and this class passes the value on without unboxing, so a null from
   * the provider causes no exception here.
   */
  public final Provider<Boolean> premiumEnabledProvider;

  public final Provider<String> currencyProvider;

  public final Provider<String> priceTextProvider;

  /**
   * The price is also passed boxed. For example, a null Double from this provider reaches
   * newInstance unchanged, with no unboxing or check in this class.
   */
  public final Provider<Double> priceProvider;

  public final Provider<SocialSpaceApiService> apiServiceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialPremiumAnalytics> premiumAnalyticsProvider;

  public SocialSpacePremiumSettingsViewModel_Factory(Provider<String> spaceIdProvider,
      Provider<String> spaceNameProvider, Provider<Boolean> premiumEnabledProvider,
      Provider<String> currencyProvider, Provider<String> priceTextProvider,
      Provider<Double> priceProvider, Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPremiumAnalytics> premiumAnalyticsProvider) {
    this.spaceIdProvider = spaceIdProvider;
    this.spaceNameProvider = spaceNameProvider;
    this.premiumEnabledProvider = premiumEnabledProvider;
    this.currencyProvider = currencyProvider;
    this.priceTextProvider = priceTextProvider;
    this.priceProvider = priceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
  }

  @Override
  public SocialSpacePremiumSettingsViewModel get() {
    // The argument order must match newInstance's parameters: id, name, flag, currency, price
    // text, price, then the API service, resource helper, profile repo and analytics.
    return newInstance(spaceIdProvider.get(), spaceNameProvider.get(), premiumEnabledProvider.get(), currencyProvider.get(), priceTextProvider.get(), priceProvider.get(), apiServiceProvider.get(), resourceHelperProvider.get(), userProfileRepoProvider.get(), premiumAnalyticsProvider.get());
  }

  public static SocialSpacePremiumSettingsViewModel_Factory create(Provider<String> spaceIdProvider,
      Provider<String> spaceNameProvider, Provider<Boolean> premiumEnabledProvider,
      Provider<String> currencyProvider, Provider<String> priceTextProvider,
      Provider<Double> priceProvider, Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPremiumAnalytics> premiumAnalyticsProvider) {
    return new SocialSpacePremiumSettingsViewModel_Factory(spaceIdProvider, spaceNameProvider, premiumEnabledProvider, currencyProvider, priceTextProvider, priceProvider, apiServiceProvider, resourceHelperProvider, userProfileRepoProvider, premiumAnalyticsProvider);
  }

  /**
   * Constructs directly from resolved values and follows the same positional rules as get().
   * Swapping two String arguments compiles but misassigns them.
   */
  public static SocialSpacePremiumSettingsViewModel newInstance(String spaceId, String spaceName,
      Boolean premiumEnabled, String currency, String priceText, Double price,
      SocialSpaceApiService apiService, ResourceHelper resourceHelper,
      SocialUserProfileRepo userProfileRepo, SocialPremiumAnalytics premiumAnalytics) {
    return new SocialSpacePremiumSettingsViewModel(spaceId, spaceName, premiumEnabled, currency, priceText, price, apiService, resourceHelper, userProfileRepo, premiumAnalytics);
  }
}
