/*
 * Builds SocialCommentMapper instances for injection from four providers: a resource helper, a
 * coroutine dispatcher, a meta parser service and a Moshi provider. get() pulls one value from
 * each provider in that fixed order and passes them to newInstance, which calls the mapper's
 * constructor. create only wraps the providers in a new factory. newInstance lets a caller build a
 * mapper directly from values it already has.
 */
package in.rensanix.community.posts.comment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.network.MoshiProvider;
import in.rensanix.community.posts.common.service.SocialMetaParserService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
})
public final class SocialCommentMapper_Factory implements Factory<SocialCommentMapper> {
    // The factory holds providers rather than their values, so no dependency is fetched when the
    // factory is built, only when get() runs.
    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<SocialMetaParserService> metaParserServiceProvider;

    public final Provider<MoshiProvider> moshiProviderProvider;

    public SocialCommentMapper_Factory(Provider<ResourceHelper> resourceHelperProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<SocialMetaParserService> metaParserServiceProvider,
            Provider<MoshiProvider> moshiProviderProvider) {
        this.resourceHelperProvider = resourceHelperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.metaParserServiceProvider = metaParserServiceProvider;
        this.moshiProviderProvider = moshiProviderProvider;
    }

    @Override
    public SocialCommentMapper get() {
        // Each call asks every provider again and constructs a new mapper. Whether the four
        // dependencies are shared between mappers depends on how those providers are bound, not on
        // this factory.
        return newInstance(resourceHelperProvider.get(), dispatcherProvider.get(), metaParserServiceProvider.get(), moshiProviderProvider.get());
    }

    public static SocialCommentMapper_Factory create(
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<SocialMetaParserService> metaParserServiceProvider,
            Provider<MoshiProvider> moshiProviderProvider) {
        return new SocialCommentMapper_Factory(resourceHelperProvider, dispatcherProvider, metaParserServiceProvider, moshiProviderProvider);
    }

    // Arguments reach the constructor by position, so the order here must match the order in which
    // get() reads the providers.
    public static SocialCommentMapper newInstance(ResourceHelper resourceHelper,
            CoroutineDispatcher dispatcher, SocialMetaParserService metaParserService,
            MoshiProvider moshiProvider) {
        return new SocialCommentMapper(resourceHelper, dispatcher, metaParserService, moshiProvider);
    }
}
