/*
 * Builds a new MetaDataParser on every get call from a Context fetched through its provider;
 * newInstance takes the Context directly.
 */
package in.rensanix.common.helpers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MetaDataParser_Factory implements Factory<MetaDataParser> {
  /**
   * Must be assigned before get; no constructor here sets it.
   */
  public Provider<Context> contextProvider;

  @Override
  public MetaDataParser get() {
    return newInstance(contextProvider.get());
  }

  public static MetaDataParser newInstance(Context context) {
    return new MetaDataParser(context);
  }
}
