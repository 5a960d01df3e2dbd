/*
 * Creates SocialSpaceImageUploadUseCase objects for Dagger by combining a general
 * SocialImageUploadUseCase with a ResourceHelper. Providers are stored at construction and queried
 * only inside get, so building the factory resolves nothing. Each get yields a new use case built
 * from whatever the providers return at that moment.
 */
package in.rensanix.community.spaceEdit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceImageUploadUseCase_Factory implements Factory<SocialSpaceImageUploadUseCase> {
    public final Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    public SocialSpaceImageUploadUseCase_Factory(Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider2, Provider<ResourceHelper> resourceHelperProvider2) {
        this.imageUploadUseCaseProvider = imageUploadUseCaseProvider2;
        this.resourceHelperProvider = resourceHelperProvider2;
    }

    @Override
    public SocialSpaceImageUploadUseCase get() {
        return newInstance(this.imageUploadUseCaseProvider.get(), this.resourceHelperProvider.get());
    }

    public static SocialSpaceImageUploadUseCase_Factory create(Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider2, Provider<ResourceHelper> resourceHelperProvider2) {
        return new SocialSpaceImageUploadUseCase_Factory(imageUploadUseCaseProvider2, resourceHelperProvider2);
    }

    public static SocialSpaceImageUploadUseCase newInstance(SocialImageUploadUseCase imageUploadUseCase, ResourceHelper resourceHelper) {
        return new SocialSpaceImageUploadUseCase(imageUploadUseCase, resourceHelper);
    }
}
