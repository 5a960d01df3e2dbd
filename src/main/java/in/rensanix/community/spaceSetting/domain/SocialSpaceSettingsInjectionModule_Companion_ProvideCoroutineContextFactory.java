/*
 * Supplies a CoroutineContext for the settings screen by handing the fragment from its provider to
 * the module's companion provideCoroutineContext. Instances are built only through create, which
 * sets fragmentProvider after construction. The get method resolves that provider on every call,
 * so each get asks the module afresh.
 */
package in.rensanix.community.spaceSetting.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceSettingsInjectionModule_Companion_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  /**
   * Public and non-final, this field is assigned by create rather than by a constructor. The get
   * method needs it set, otherwise get fails with a NullPointerException.
   */
  public Provider<SocialSpaceSettingsFragment> fragmentProvider;

  public static SocialSpaceSettingsInjectionModule_Companion_ProvideCoroutineContextFactory create(
      Provider<SocialSpaceSettingsFragment> fragmentProvider) {
    SocialSpaceSettingsInjectionModule_Companion_ProvideCoroutineContextFactory factory =
        new SocialSpaceSettingsInjectionModule_Companion_ProvideCoroutineContextFactory();
    factory.fragmentProvider = fragmentProvider;
    return factory;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(fragmentProvider.get());
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CoroutineContext provideCoroutineContext(SocialSpaceSettingsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(SocialSpaceSettingsInjectionModule.Companion.provideCoroutineContext(fragment));
  }
}
