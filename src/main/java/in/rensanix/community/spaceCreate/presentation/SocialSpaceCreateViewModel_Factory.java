/*
 * Builds SocialSpaceCreateViewModel instances from providers for a resource helper, the topics
 * fetch use case, a file helper and the application. get() resolves all four in constructor order
 * and passes them to newInstance. newInstance calls the constructor, so every call returns a new
 * view model object.
 */
package in.rensanix.community.spaceCreate.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.IFileHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateViewModel_Factory implements Factory<SocialSpaceCreateViewModel> {
    public final Provider<Application> applicationProvider;
    public final Provider<IFileHelper> fileHelperProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;
    public final Provider<SocialSpaceCreateTopicsFetchUseCase> topicsFetchUseCaseProvider;

    /**
     * Parameters are positional: provider is the resource helper, provider2 the topics use case,
     * provider3 the file helper and provider4 the application. create keeps the same order.
     */
    public SocialSpaceCreateViewModel_Factory(Provider<ResourceHelper> provider, Provider<SocialSpaceCreateTopicsFetchUseCase> provider2, Provider<IFileHelper> provider3, Provider<Application> provider4) {
        this.resourceHelperProvider = provider;
        this.topicsFetchUseCaseProvider = provider2;
        this.fileHelperProvider = provider3;
        this.applicationProvider = provider4;
    }

    @Override
    public SocialSpaceCreateViewModel get() {
        // When the topics use case comes from SocialSpaceCreateTopicsFetchUseCase_Factory, each
        // view model also gets a newly built use case, with its topics service resolved again.
        return newInstance(this.resourceHelperProvider.get(), this.topicsFetchUseCaseProvider.get(), this.fileHelperProvider.get(), this.applicationProvider.get());
    }

    public static SocialSpaceCreateViewModel_Factory create(Provider<ResourceHelper> provider, Provider<SocialSpaceCreateTopicsFetchUseCase> provider2, Provider<IFileHelper> provider3, Provider<Application> provider4) {
        return new SocialSpaceCreateViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static SocialSpaceCreateViewModel newInstance(ResourceHelper resourceHelper, SocialSpaceCreateTopicsFetchUseCase socialSpaceCreateTopicsFetchUseCase, IFileHelper iFileHelper, Application application) {
        return new SocialSpaceCreateViewModel(resourceHelper, socialSpaceCreateTopicsFetchUseCase, iFileHelper, application);
    }
}
