/*
 * Injects into an InjectorHost; Builder.build produces the component.
 */
package com.example;

/** The SDK's own Dagger graph; DaggerAppComponent builds it. */
public interface AppComponent {
  void inject(InjectorHost injectorHost);

  interface Builder {
    AppComponent build();
  }
}
