/*
 * Builds a StockPickerRepository around one StockPickerDataSoucre supplied by a provider. The
 * public field must be set before get() is called, because get() reads it without a check.
 */
package in.rensanix.common.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockPickerRepository_Factory implements Factory<StockPickerRepository> {
  public Provider<StockPickerDataSoucre> stockPickerDataSoucreProvider;

  @Override
  public StockPickerRepository get() {
    // Each call yields a new repository. The data source inside may be shared if the provider
    // returns the same one.
    return newInstance(stockPickerDataSoucreProvider.get());
  }

  public static StockPickerRepository newInstance(StockPickerDataSoucre stockPickerDataSoucre) {
    return new StockPickerRepository(stockPickerDataSoucre);
  }
}
