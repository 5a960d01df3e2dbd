/*
 * Builds PremiumSpacePaymentApiService objects from one held provider of PaymentsApiInterface.
 * create wraps that provider in a new factory. get asks the provider for a PaymentsApiInterface
 * and passes it to newInstance, which calls the service constructor directly.
 */
package in.rensanix.community.spacesubscription.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.pricing.PaymentsApiInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumSpacePaymentApiService_Factory implements Factory<PremiumSpacePaymentApiService> {
  public final Provider<PaymentsApiInterface> paymentsApiProvider;

  public PremiumSpacePaymentApiService_Factory(Provider<PaymentsApiInterface> paymentsApiProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public PremiumSpacePaymentApiService get() {
    // The provider is asked again on every call, so each get builds a new service. Whether the API
    // object inside is shared depends only on how that provider is scoped.
    return newInstance(paymentsApiProvider.get());
  }

  public static PremiumSpacePaymentApiService_Factory create(
      Provider<PaymentsApiInterface> paymentsApiProvider) {
    return new PremiumSpacePaymentApiService_Factory(paymentsApiProvider);
  }

  public static PremiumSpacePaymentApiService newInstance(PaymentsApiInterface paymentsApi) {
    return new PremiumSpacePaymentApiService(paymentsApi);
  }
}
