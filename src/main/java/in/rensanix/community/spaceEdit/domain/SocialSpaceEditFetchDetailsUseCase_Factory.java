/*
 * Builds SocialSpaceEditFetchDetailsUseCase instances for Dagger from four providers: the space
 * API service, the topics service, a ResourceHelper and a coroutine dispatcher. The factory keeps
 * the providers and resolves them only when get is called. Each get call therefore asks every
 * provider again and constructs a fresh use case, and any caching depends on the providers
 * themselves.
 */
package in.rensanix.community.spaceEdit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceEditFetchDetailsUseCase_Factory implements Factory<SocialSpaceEditFetchDetailsUseCase> {
    /**
     * The fields are declared alphabetically, but the constructor, create and newInstance all take
     * their arguments in service, topics, resource, dispatcher order, which is the order passed to
     * the use case constructor.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;
    public final Provider<SocialSpaceApiService> serviceProvider;
    public final Provider<SocialTopicsService> topicsServiceProvider;

    public SocialSpaceEditFetchDetailsUseCase_Factory(Provider<SocialSpaceApiService> serviceProvider2, Provider<SocialTopicsService> topicsServiceProvider2, Provider<ResourceHelper> resourceHelperProvider2, Provider<CoroutineDispatcher> dispatcherProvider2) {
        this.serviceProvider = serviceProvider2;
        this.topicsServiceProvider = topicsServiceProvider2;
        this.resourceHelperProvider = resourceHelperProvider2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public SocialSpaceEditFetchDetailsUseCase get() {
        return newInstance(this.serviceProvider.get(), this.topicsServiceProvider.get(), this.resourceHelperProvider.get(), this.dispatcherProvider.get());
    }

    public static SocialSpaceEditFetchDetailsUseCase_Factory create(Provider<SocialSpaceApiService> serviceProvider2, Provider<SocialTopicsService> topicsServiceProvider2, Provider<ResourceHelper> resourceHelperProvider2, Provider<CoroutineDispatcher> dispatcherProvider2) {
        return new SocialSpaceEditFetchDetailsUseCase_Factory(serviceProvider2, topicsServiceProvider2, resourceHelperProvider2, dispatcherProvider2);
    }

    public static SocialSpaceEditFetchDetailsUseCase newInstance(SocialSpaceApiService service, SocialTopicsService topicsService, ResourceHelper resourceHelper, CoroutineDispatcher dispatcher) {
        return new SocialSpaceEditFetchDetailsUseCase(service, topicsService, resourceHelper, dispatcher);
    }
}
