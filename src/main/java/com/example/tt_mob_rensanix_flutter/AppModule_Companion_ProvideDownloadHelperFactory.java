/*
 * Produces a DownloadHelper by taking the Application from its provider and calling
 * AppModule.Companion.provideDownloadHelper, rejecting a null result.
 */
package com.example.tt_mob_rensanix_flutter;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.DownloadHelper;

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
public final class AppModule_Companion_ProvideDownloadHelperFactory implements Factory<DownloadHelper> {
  // get dereferences this provider without a check, so it must be assigned before the first get
  // call.
  public Provider<Application> application;

  @Override
  public DownloadHelper get() {
    // Each call resolves the provider again and reruns the module method.
    return provideDownloadHelper(application.get());
  }

  // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static DownloadHelper provideDownloadHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDownloadHelper(application));
  }
}
