/*
 * Supplies the Logger from CoreModule.logger on each get() and keeps no instance itself. The root
 * component caches it through DoubleCheck and uses it only to build the curl interceptor.
 */
package com.example;

import com.moczul.ok2curl.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerFactory implements Factory<Logger> {
  public final CoreModule module;

  public LoggerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static LoggerFactory create(CoreModule module) {
    return new LoggerFactory(module);
  }

  /**
   * Preconditions.checkNotNullFromProvides turns a null logger from the module into a failure at provision time.
   */
  public static Logger provideLogger(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.logger());
  }
}
