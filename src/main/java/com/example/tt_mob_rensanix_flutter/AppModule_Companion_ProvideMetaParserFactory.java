/*
 * Produces a MetaDataParser from the Application supplied by a provider, using
 * AppModule.Companion.provideMetaParser and rejecting a null result.
 */
package com.example.tt_mob_rensanix_flutter;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.helpers.MetaDataParser;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideMetaParserFactory implements Factory<MetaDataParser> {
  // Must hold a provider before get runs, because get calls it without a null check.
  public Provider<Application> application;

  @Override
  public MetaDataParser get() {
    // The Application is fetched anew on each call and the module method runs again.
    return provideMetaParser(application.get());
  }

  // The module result is wrapped in Preconditions.checkNotNullFromProvides before it is returned.
  public static MetaDataParser provideMetaParser(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMetaParser(application));
  }
}
