/*
 * Builds a GiphyProvider for Dagger. Each get asks the stored Context provider for a Context and
 * passes it to newInstance, so every call yields a new provider object.
 */
package in.rensanix.gifkeyboard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiphyProvider_Factory implements Factory<GiphyProvider> {
  public final Provider<Context> contextProvider;

  public GiphyProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GiphyProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the given provider; no Context is fetched until get runs.
   */
  public static GiphyProvider_Factory create(Provider<Context> contextProvider) {
    return new GiphyProvider_Factory(contextProvider);
  }

  public static GiphyProvider newInstance(Context context) {
    return new GiphyProvider(context);
  }
}
