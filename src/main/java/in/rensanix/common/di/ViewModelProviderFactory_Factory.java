/*
 * Supplies a new ViewModelProviderFactory on each get call, built from a map of ViewModel classes
 * to providers that is fetched through an injected provider.
 */
package in.rensanix.common.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  /**
   * Public, not final and set by no constructor here, so it must be assigned before get runs or
   * get throws a NullPointerException.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  @Override
  public ViewModelProviderFactory get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static ViewModelProviderFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new ViewModelProviderFactory(viewModelProviders);
  }
}
