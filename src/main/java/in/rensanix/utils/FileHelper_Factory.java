/*
 * Supplies FileHelper objects to Dagger; with no dependencies, the factory holds no state and get
 * just calls the no-argument constructor.
 */
package in.rensanix.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileHelper_Factory implements Factory<FileHelper> {
  @Override
  public FileHelper get() {
    return newInstance();
  }

  public static FileHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FileHelper newInstance() {
    return new FileHelper();
  }

  /**
   * The nested holder keeps one factory, made when the holder class is first used, such as by
   * create, which then returns that same object every time.
   */
  public static final class InstanceHolder {
    public static final FileHelper_Factory INSTANCE = new FileHelper_Factory();

    public static FileHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
