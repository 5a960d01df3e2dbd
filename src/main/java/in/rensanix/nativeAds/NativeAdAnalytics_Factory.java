/*
 * Creates a NativeAdAnalytics for Dagger from an AmplitudeAnalytic pulled from analyticProvider on
 * every get. That field is set only by direct assignment, so it must hold a provider before get is
 * called.
 */
package in.rensanix.nativeAds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.analytics.AmplitudeAnalytic;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdAnalytics_Factory implements Factory<NativeAdAnalytics> {
  public Provider<AmplitudeAnalytic> analyticProvider;

  @Override
  public NativeAdAnalytics get() {
    return newInstance(analyticProvider.get());
  }

  public static NativeAdAnalytics newInstance(AmplitudeAnalytic analytic) {
    return new NativeAdAnalytics(analytic);
  }
}
