/*
 * Supplies TokenHelper objects for Dagger with no dependencies. create returns the one shared
 * factory held in InstanceHolder, while get and newInstance construct a fresh TokenHelper on every
 * call.
 */
package in.rensanix.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenHelper_Factory implements Factory<TokenHelper> {
  @Override
  public TokenHelper get() {
    return newInstance();
  }

  public static TokenHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TokenHelper newInstance() {
    return new TokenHelper();
  }

  /**
   * Holds the single factory instance, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final TokenHelper_Factory INSTANCE = new TokenHelper_Factory();

    public static TokenHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
