package com.example;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the CoroutineCallAdapterFactory shared by every Retrofit factory, taken from
 * CoreModule with no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallAdapterFactoryFactory implements Factory<CoroutineCallAdapterFactory> {
  public final CoreModule module;

  public CallAdapterFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineCallAdapterFactory get() {
    // CoreModule is called on each get(), so reuse of one adapter factory depends on the
    // component's scoping.
    return provideCallAdapterFactory(module);
  }

  public static CallAdapterFactoryFactory create(CoreModule module) {
    return new CallAdapterFactoryFactory(module);
  }

  public static CoroutineCallAdapterFactory provideCallAdapterFactory(CoreModule instance) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null adapter factory is not returned as the
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.createCoroutineCallAdapterFactory());
  }
}
