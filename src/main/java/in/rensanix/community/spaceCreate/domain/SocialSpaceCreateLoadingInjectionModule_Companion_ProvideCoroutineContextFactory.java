/*
 * Supplies the CoroutineContext for the space-creation loading screen by asking the activity
 * provider for the activity and handing it to the module companion's provideCoroutineContext.
 * Nothing is cached: every get() call fetches the activity again and calls the module method
 * again. Whether callers share one context therefore depends on that module method.
 */
package in.rensanix.community.spaceCreate.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
    public final Provider<SocialSpaceCreateLoadingActivity> activityProvider;

    public SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCoroutineContextFactory(Provider<SocialSpaceCreateLoadingActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public CoroutineContext get() {
        // The constructor only stores the provider; the activity is requested here, once on each
        // call.
        return provideCoroutineContext(this.activityProvider.get());
    }

    public static SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCoroutineContextFactory create(Provider<SocialSpaceCreateLoadingActivity> provider) {
        return new SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCoroutineContextFactory(provider);
    }

    /**
     * A null result from the module shows up here as a NullPointerException at injection time,
     * instead of later inside whatever consumes the context.
     */
    public static CoroutineContext provideCoroutineContext(SocialSpaceCreateLoadingActivity socialSpaceCreateLoadingActivity) {
        // Preconditions.checkNotNullFromProvides wraps the module result, so this binding is treated as non-null, unlike
        // the model binding beside it.
        return Preconditions.checkNotNullFromProvides(SocialSpaceCreateLoadingInjectionModule.Companion.provideCoroutineContext(socialSpaceCreateLoadingActivity));
    }
}
