/*
 * Builds a StockPickerDataSourceImpl from a user API and an auth API, each taken from its own
 * provider. There is no constructor or create method here, so both public fields must be assigned
 * before get() runs; otherwise get() dereferences null.
 */
package in.rensanix.common.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.auth.AuthAPIInterface;
import in.rensanix.common.user.UserApiInterface;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockPickerDataSourceImpl_Factory implements Factory<StockPickerDataSourceImpl> {
  public Provider<UserApiInterface> userApiProvider;

  public Provider<AuthAPIInterface> authApiProvider;

  @Override
  public StockPickerDataSourceImpl get() {
    // Java evaluates arguments left to right, so userApiProvider is asked before authApiProvider,
    // matching the constructor's parameter order.
    return newInstance(userApiProvider.get(), authApiProvider.get());
  }

  public static StockPickerDataSourceImpl newInstance(UserApiInterface userApiInterface,
      AuthAPIInterface authAPIInterface) {
    return new StockPickerDataSourceImpl(userApiInterface, authAPIInterface);
  }
}
