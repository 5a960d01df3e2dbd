/*
 * Produces SocialSpaceUpdateUseCase instances for Dagger from three dependencies: the space API
 * service, the space-specific SocialSpaceImageUploadUseCase and space analytics. The upload
 * dependency is the same type that SocialSpaceImageUploadUseCase_Factory builds. When that factory
 * backs the provider, a get here also runs its get through the provider chain. Each get builds a
 * new use case.
 */
package in.rensanix.community.spaceEdit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceUpdateUseCase_Factory implements Factory<SocialSpaceUpdateUseCase> {
    /**
     * Held as providers rather than instances, so nothing is resolved until get runs.
     */
    public final Provider<SocialSpaceAnalytics> analyticsProvider;
    public final Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider;
    public final Provider<SocialSpaceApiService> serviceProvider;

    public SocialSpaceUpdateUseCase_Factory(Provider<SocialSpaceApiService> serviceProvider2, Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider2, Provider<SocialSpaceAnalytics> analyticsProvider2) {
        this.serviceProvider = serviceProvider2;
        this.imageUploadUseCaseProvider = imageUploadUseCaseProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public SocialSpaceUpdateUseCase get() {
        return newInstance(this.serviceProvider.get(), this.imageUploadUseCaseProvider.get(), this.analyticsProvider.get());
    }

    public static SocialSpaceUpdateUseCase_Factory create(Provider<SocialSpaceApiService> serviceProvider2, Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider2, Provider<SocialSpaceAnalytics> analyticsProvider2) {
        return new SocialSpaceUpdateUseCase_Factory(serviceProvider2, imageUploadUseCaseProvider2, analyticsProvider2);
    }

    public static SocialSpaceUpdateUseCase newInstance(SocialSpaceApiService service, SocialSpaceImageUploadUseCase imageUploadUseCase, SocialSpaceAnalytics analytics) {
        return new SocialSpaceUpdateUseCase(service, imageUploadUseCase, analytics);
    }
}
