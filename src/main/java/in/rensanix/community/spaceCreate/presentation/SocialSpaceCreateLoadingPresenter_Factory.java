package in.rensanix.community.spaceCreate.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateUseCase;
import in.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel;
import in.rensanix.utils.IFileHelper;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds the loading presenter, including the possibly-null creation model.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateLoadingPresenter_Factory implements Factory<SocialSpaceCreateLoadingPresenter> {
    public Provider<Application> applicationProvider;
    public Provider<CoroutineContext> contextProvider;
    public Provider<IFileHelper> fileHelperProvider;
    public Provider<SocialSpaceCreationPresentationModel> modelProvider;
    public Provider<SocialSpaceCreateUseCase> useCaseProvider;

    /**
     * The five provider fields are non-final and set nowhere in this class, so each must be
     * assigned before this is called.
     */
    @Override
    public SocialSpaceCreateLoadingPresenter get() {
        // modelProvider may supply null, which is passed straight to the presenter.
        return newInstance(this.modelProvider.get(), this.useCaseProvider.get(), this.applicationProvider.get(), this.fileHelperProvider.get(), this.contextProvider.get());
    }

    public static SocialSpaceCreateLoadingPresenter newInstance(SocialSpaceCreationPresentationModel socialSpaceCreationPresentationModel, SocialSpaceCreateUseCase socialSpaceCreateUseCase, Application application, IFileHelper iFileHelper, CoroutineContext coroutineContext) {
        return new SocialSpaceCreateLoadingPresenter(socialSpaceCreationPresentationModel, socialSpaceCreateUseCase, application, iFileHelper, coroutineContext);
    }
}
