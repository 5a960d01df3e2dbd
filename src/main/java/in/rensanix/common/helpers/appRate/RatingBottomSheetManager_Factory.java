/*
 * Builds a new RatingBottomSheetManager on every get call from a Context fetched through its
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
public final class RatingBottomSheetManager_Factory implements Factory<RatingBottomSheetManager> {
  /**
   * Must be assigned before get, since no constructor here sets it and get dereferences it.
   */
  public Provider<Context> contextProvider;

  @Override
  public RatingBottomSheetManager get() {
    return newInstance(contextProvider.get());
  }

  public static RatingBottomSheetManager newInstance(Context context) {
    return new RatingBottomSheetManager(context);
  }
}
