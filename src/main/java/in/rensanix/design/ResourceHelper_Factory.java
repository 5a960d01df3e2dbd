/*
 * Dagger Factory that builds a ResourceHelper from a Context provider; each get asks the provider
 * for a Context and constructs a new ResourceHelper through newInstance.
 */
package in.rensanix.design;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceHelper_Factory implements Factory<ResourceHelper> {
  public final Provider<Context> contextProvider;

  public ResourceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceHelper_Factory create(Provider<Context> contextProvider) {
    return new ResourceHelper_Factory(contextProvider);
  }

  // Usable without Dagger; the Context is passed to the constructor unchanged.
  public static ResourceHelper newInstance(Context context) {
    return new ResourceHelper(context);
  }
}
