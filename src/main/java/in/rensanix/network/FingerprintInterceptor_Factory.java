/*
 * Supplies FingerprintInterceptor objects for Dagger with no inputs. create always returns the
 * same factory from InstanceHolder, but get and newInstance build a new interceptor on every call.
 */
package in.rensanix.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintInterceptor_Factory implements Factory<FingerprintInterceptor> {
  @Override
  public FingerprintInterceptor get() {
    return newInstance();
  }

  public static FingerprintInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FingerprintInterceptor newInstance() {
    return new FingerprintInterceptor();
  }

  /**
   * Keeps the one shared factory, created when the holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final FingerprintInterceptor_Factory INSTANCE = new FingerprintInterceptor_Factory();

    public static FingerprintInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
