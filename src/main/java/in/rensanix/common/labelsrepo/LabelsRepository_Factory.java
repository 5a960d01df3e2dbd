/*
 * Creates LabelsRepository objects from a RemoteDataSource and SharedPreferences. One path
 * captures providers once (create, then get on the result); the other builds straight from ready
 * values (newInstance).
 */
package in.rensanix.common.labelsrepo;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.labelsrepo.remote.RemoteDataSource;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LabelsRepository_Factory implements Factory<LabelsRepository> {
  /**
   * Both providers are final and set only by the constructor; a null argument is not checked and
   * shows up as a NullPointerException when get runs.
   */
  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LabelsRepository_Factory(Provider<RemoteDataSource> remoteDataSource,
      Provider<SharedPreferences> sharedPreferences) {
    this.remoteDataSourceProvider = remoteDataSource;
    this.sharedPreferencesProvider = sharedPreferences;
  }

  @Override
  public LabelsRepository get() {
    // Each call resolves the remote source first and the preferences second, then builds a new
    // repository, so nothing is cached by this factory.
    return newInstance(remoteDataSourceProvider.get(), sharedPreferencesProvider.get());
  }

  public static LabelsRepository_Factory create(Provider<RemoteDataSource> remoteDataSource,
      Provider<SharedPreferences> sharedPreferences) {
    return new LabelsRepository_Factory(remoteDataSource, sharedPreferences);
  }

  public static LabelsRepository newInstance(RemoteDataSource remoteDataSource,
      SharedPreferences sharedPreferences) {
    return new LabelsRepository(remoteDataSource, sharedPreferences);
  }
}
