/*
 * Sets the four injected fields of InjectorHost, each through its own static method, because
 * injectMembers refuses with an UnsupportedOperationException. The methods are independent and
 * write the fields directly, so the fields must be non-private and reachable from com.example, and
 * the methods need no order among themselves.
 */
package com.example;

import com.prirovia.gateway.data.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InjectorHostMembersInjector implements MembersInjector<InjectorHost> {
  @Override
  public void injectMembers(InjectorHost instance) {
    // Fields are set only through the static inject methods.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.example.InjectorHost.sessionManager")
  public static void injectSessionManager(InjectorHost instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.example.InjectorHost.dataSource")
  public static void injectDataSource(InjectorHost instance,
      GatewayRepositoryImpl dataSource) {
    instance.dataSource = dataSource;
  }

  @InjectedFieldSignature("com.example.InjectorHost.configRepository")
  public static void injectConfigRepository(InjectorHost instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * The stored DispatchingAndroidInjector is typed for Object, so its inject accepts any object,
   * while the types it can actually serve depend on the factories it was built with.
   */
  @InjectedFieldSignature("com.example.InjectorHost.androidInjector")
  public static void injectAndroidInjector(InjectorHost instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
