/*
 * Builds a ViewModelFactory from a map that keys ViewModel classes to providers of ViewModel.
 * get() resolves the map and passes it to newInstance, which calls the ViewModelFactory
 * constructor.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The map's values are Providers rather than view models, so resolving the map here does not
   * itself call any of them.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is resolved on every call and a new ViewModelFactory is built each time, unless the
    // component caches this binding.
    return newInstance(viewModelMapProvider.get());
  }

  public static ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactoryFactory(viewModelMapProvider);
  }

  /**
   * No null check is needed because a constructor call cannot return null.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new ViewModelFactory(viewModelMap);
  }
}
