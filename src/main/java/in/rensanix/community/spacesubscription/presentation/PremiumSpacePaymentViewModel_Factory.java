/*
 * Creates PremiumSpacePaymentViewModel instances from three held providers: the Application, the
 * premium space payment API service and the social space API service. The constructor and create
 * only store the providers. get pulls one value from each provider, in that order, and hands them
 * to newInstance, which calls the view model constructor. The argument order in newInstance must
 * stay in step with the view model constructor's parameter order.
 */
package in.rensanix.community.spacesubscription.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.spacesubscription.domain.PremiumSpacePaymentApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumSpacePaymentViewModel_Factory implements Factory<PremiumSpacePaymentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PremiumSpacePaymentApiService> premiumSpacePaymentApiServiceProvider;

  public final Provider<SocialSpaceApiService> socialSpaceApiServiceProvider;

  public PremiumSpacePaymentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PremiumSpacePaymentApiService> premiumSpacePaymentApiServiceProvider,
      Provider<SocialSpaceApiService> socialSpaceApiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.premiumSpacePaymentApiServiceProvider = premiumSpacePaymentApiServiceProvider;
    this.socialSpaceApiServiceProvider = socialSpaceApiServiceProvider;
  }

  @Override
  public PremiumSpacePaymentViewModel get() {
    // Builds a fresh view model on each call and caches nothing here, so repeated get calls return
    // distinct objects.
    return newInstance(applicationProvider.get(), premiumSpacePaymentApiServiceProvider.get(), socialSpaceApiServiceProvider.get());
  }

  public static PremiumSpacePaymentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PremiumSpacePaymentApiService> premiumSpacePaymentApiServiceProvider,
      Provider<SocialSpaceApiService> socialSpaceApiServiceProvider) {
    return new PremiumSpacePaymentViewModel_Factory(applicationProvider, premiumSpacePaymentApiServiceProvider, socialSpaceApiServiceProvider);
  }

  /**
   * Static path that skips the providers, for use when all three dependencies are already at hand.
   */
  public static PremiumSpacePaymentViewModel newInstance(Application application,
      PremiumSpacePaymentApiService premiumSpacePaymentApiService,
      SocialSpaceApiService socialSpaceApiService) {
    return new PremiumSpacePaymentViewModel(application, premiumSpacePaymentApiService, socialSpaceApiService);
  }
}
