/*
 * Dagger factory that supplies SessionManager by calling the held module's sessionManager method
 * on each get. It keeps no instance itself.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SessionManagerFactory implements Factory<SessionManager> {
  public final CoreModule component;

  public SessionManagerFactory(CoreModule component) {
    this.component = component;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(component);
  }

  public static SessionManagerFactory create(CoreModule component) {
    return new SessionManagerFactory(component);
  }

  public static SessionManager provideSessionManager(CoreModule component) {
    // Throws NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(component.sessionManager());
  }
}
