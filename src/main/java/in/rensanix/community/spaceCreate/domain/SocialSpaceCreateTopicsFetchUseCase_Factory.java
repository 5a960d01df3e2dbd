/*
 * Builds SocialSpaceCreateTopicsFetchUseCase instances from a SocialTopicsService provider. get()
 * resolves the service and passes it to newInstance, which calls the constructor directly, so each
 * get() returns a new use case object.
 */
package in.rensanix.community.spaceCreate.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialTopicsService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateTopicsFetchUseCase_Factory implements Factory<SocialSpaceCreateTopicsFetchUseCase> {
    public final Provider<SocialTopicsService> serviceProvider;

    public SocialSpaceCreateTopicsFetchUseCase_Factory(Provider<SocialTopicsService> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public SocialSpaceCreateTopicsFetchUseCase get() {
        return newInstance(this.serviceProvider.get());
    }

    public static SocialSpaceCreateTopicsFetchUseCase_Factory create(Provider<SocialTopicsService> provider) {
        return new SocialSpaceCreateTopicsFetchUseCase_Factory(provider);
    }

    /**
     * Callers that already hold a service can use this to skip the provider; it performs no null
     * check on the argument.
     */
    public static SocialSpaceCreateTopicsFetchUseCase newInstance(SocialTopicsService socialTopicsService) {
        return new SocialSpaceCreateTopicsFetchUseCase(socialTopicsService);
    }
}
