/*
 * Supplies a GsonConverterFactory by calling CoreModule.gsonConverterFactory each time get() runs,
 * with no caching of its own. The root component wraps it in DoubleCheck, so a single converter
 * factory is shared by all three Retrofit instances.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonConverterProvider implements Factory<GsonConverterFactory> {
  public final CoreModule module;

  public GsonConverterProvider(CoreModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static GsonConverterProvider create(CoreModule module) {
    return new GsonConverterProvider(module);
  }

  /**
   * A null from gsonConverterFactory() is rejected by Preconditions.checkNotNullFromProvides rather than passed on.
   */
  public static GsonConverterFactory provideGsonConverterFactory(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gsonConverterFactory());
  }
}
