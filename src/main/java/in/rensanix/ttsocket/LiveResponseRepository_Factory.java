/*
 * Supplies LiveResponseRepository objects to Dagger: get takes a SocketRemoteDataSource from the
 * held provider and hands it to newInstance, which calls the repository constructor.
 */
package in.rensanix.ttsocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveResponseRepository_Factory implements Factory<LiveResponseRepository> {
  public final Provider<SocketRemoteDataSource> remoteDataSourceProvider;

  public LiveResponseRepository_Factory(
      Provider<SocketRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LiveResponseRepository get() {
    // Nothing is cached here, so each call builds a new repository; whether the data source is
    // shared is decided by the provider's own binding.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LiveResponseRepository_Factory create(
      Provider<SocketRemoteDataSource> remoteDataSourceProvider) {
    return new LiveResponseRepository_Factory(remoteDataSourceProvider);
  }

  public static LiveResponseRepository newInstance(SocketRemoteDataSource remoteDataSource) {
    return new LiveResponseRepository(remoteDataSource);
  }
}
