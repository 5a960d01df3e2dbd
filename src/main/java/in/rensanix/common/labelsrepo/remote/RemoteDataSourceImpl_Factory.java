/*
 * Creates RemoteDataSourceImpl objects from two API interfaces. One path captures providers once
 * (create, then get on the result); the other builds straight from ready interface instances
 * (newInstance).
 */
package in.rensanix.common.labelsrepo.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  /**
   * Both providers are final and set only by the constructor; a null argument is not checked and
   * surfaces only when get runs.
   */
  public final Provider<ILabelsApiInterface> labelsApiProvider;

  public final Provider<CommonLabelsApiInterface> commonLabelsApiProvider;

  public RemoteDataSourceImpl_Factory(Provider<ILabelsApiInterface> labelsApi,
      Provider<CommonLabelsApiInterface> commonLabelsApi) {
    this.labelsApiProvider = labelsApi;
    this.commonLabelsApiProvider = commonLabelsApi;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Resolves labelsApi before commonLabelsApi on each call and builds a new RemoteDataSourceImpl
    // every time.
    return newInstance(labelsApiProvider.get(), commonLabelsApiProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<ILabelsApiInterface> labelsApi,
      Provider<CommonLabelsApiInterface> commonLabelsApi) {
    return new RemoteDataSourceImpl_Factory(labelsApi, commonLabelsApi);
  }

  public static RemoteDataSourceImpl newInstance(ILabelsApiInterface labelsApi,
      CommonLabelsApiInterface commonLabelsApi) {
    return new RemoteDataSourceImpl(labelsApi, commonLabelsApi);
  }
}
