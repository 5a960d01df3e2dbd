/*
 * Assembles a SocialSpaceCreateUseCase from seven injected dependencies covering the space API,
 * image upload, user profile, file and resource helpers and analytics. The constructor only stores
 * the providers, and they are resolved inside get(), which hands the values to newInstance.
 * newInstance calls the use case constructor, so every get() yields a new object with newly
 * resolved dependencies. create is a static alias for the constructor with the same argument
 * order.
 */
package in.rensanix.community.spaceCreate.domain;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.IFileHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateUseCase_Factory implements Factory<SocialSpaceCreateUseCase> {
    /**
     * Fields are declared in a different order from the constructor parameters. The order that
     * matters is the constructor's, which create, get and newInstance all follow.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<SocialSpaceApiService> apiServiceProvider;
    private final Provider<SocialSpaceAnalytics> analyticsProvider;
    private final Provider<IFileHelper> fileHelperProvider;
    private final Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider;
    private final Provider<ResourceHelper> resourceHelperProvider;
    private final Provider<SocialUserProfileRepo> userProfileRepoProvider;

    public SocialSpaceCreateUseCase_Factory(Provider<Application> applicationProvider,
            Provider<SocialUserProfileRepo> userProfileRepoProvider,
            Provider<SocialSpaceApiService> apiServiceProvider,
            Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<IFileHelper> fileHelperProvider,
            Provider<SocialSpaceAnalytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.userProfileRepoProvider = userProfileRepoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.imageUploadUseCaseProvider = imageUploadUseCaseProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SocialSpaceCreateUseCase_Factory create(Provider<Application> applicationProvider,
            Provider<SocialUserProfileRepo> userProfileRepoProvider,
            Provider<SocialSpaceApiService> apiServiceProvider,
            Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<IFileHelper> fileHelperProvider,
            Provider<SocialSpaceAnalytics> analyticsProvider) {
        // Arguments pass straight through in the same order, so a change to the parameter list
        // must be made in create and the constructor together.
        return new SocialSpaceCreateUseCase_Factory(applicationProvider, userProfileRepoProvider, apiServiceProvider, imageUploadUseCaseProvider, resourceHelperProvider, fileHelperProvider, analyticsProvider);
    }

    /**
     * The providers are fetched in the constructor's parameter order, not in field order.
     */
    @Override
    public SocialSpaceCreateUseCase get() {
        // All seven types differ, so a mismatched argument order here would fail to compile rather
        // than silently swap two dependencies. If any provider throws, the later ones are not
        // called and no use case is built.
        return newInstance(this.applicationProvider.get(), this.userProfileRepoProvider.get(), this.apiServiceProvider.get(), this.imageUploadUseCaseProvider.get(), this.resourceHelperProvider.get(), this.fileHelperProvider.get(), this.analyticsProvider.get());
    }

    public static SocialSpaceCreateUseCase newInstance(Application application, SocialUserProfileRepo socialUserProfileRepo, SocialSpaceApiService socialSpaceApiService, SocialSpaceImageUploadUseCase socialSpaceImageUploadUseCase, ResourceHelper resourceHelper, IFileHelper iFileHelper, SocialSpaceAnalytics socialSpaceAnalytics) {
        return new SocialSpaceCreateUseCase(application, socialUserProfileRepo, socialSpaceApiService, socialSpaceImageUploadUseCase, resourceHelper, iFileHelper, socialSpaceAnalytics);
    }
}
