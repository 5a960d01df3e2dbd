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

/**
 * Builds the space-create use case from seven providers.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateUseCase_Factory implements Factory<SocialSpaceCreateUseCase> {
    public Provider<Application> applicationProvider;
    public Provider<SocialSpaceApiService> apiServiceProvider;
    public Provider<SocialSpaceAnalytics> analyticsProvider;
    public Provider<IFileHelper> fileHelperProvider;
    public Provider<SocialSpaceImageUploadUseCase> imageUploadUseCaseProvider;
    public Provider<ResourceHelper> resourceHelperProvider;
    public Provider<SocialUserProfileRepo> userProfileRepoProvider;

    /**
     * The providers are fetched in the constructor's parameter order, not in field order. The
     * fields are public, non-final and set nowhere in this class, so all seven must be assigned
     * before get() or it throws a NullPointerException.
     */
    @Override
    public SocialSpaceCreateUseCase get() {
        return newInstance(this.applicationProvider.get(), this.userProfileRepoProvider.get(), this.apiServiceProvider.get(), this.imageUploadUseCaseProvider.get(), this.resourceHelperProvider.get(), this.fileHelperProvider.get(), this.analyticsProvider.get());
    }

    /**
     * The argument order must match the SocialSpaceCreateUseCase constructor exactly.
     */
    public static SocialSpaceCreateUseCase newInstance(Application application, SocialUserProfileRepo socialUserProfileRepo, SocialSpaceApiService socialSpaceApiService, SocialSpaceImageUploadUseCase socialSpaceImageUploadUseCase, ResourceHelper resourceHelper, IFileHelper iFileHelper, SocialSpaceAnalytics socialSpaceAnalytics) {
        return new SocialSpaceCreateUseCase(application, socialUserProfileRepo, socialSpaceApiService, socialSpaceImageUploadUseCase, resourceHelper, iFileHelper, socialSpaceAnalytics);
    }
}
