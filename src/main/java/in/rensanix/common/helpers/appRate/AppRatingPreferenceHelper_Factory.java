/*
 * Builds a new AppRatingPreferenceHelper on every get call from a Context fetched through its
 * provider; newInstance takes the Context directly.
 */
package in.rensanix.common.helpers.appRate;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppRatingPreferenceHelper_Factory implements Factory<AppRatingPreferenceHelper> {
  /**
   * Must be assigned before get, since no constructor here sets it and get dereferences it.
   */
  public Provider<Context> contextProvider;

  @Override
  public AppRatingPreferenceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppRatingPreferenceHelper newInstance(Context context) {
    return new AppRatingPreferenceHelper(context);
  }
}
