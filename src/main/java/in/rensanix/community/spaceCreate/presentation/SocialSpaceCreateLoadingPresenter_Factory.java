/*
 * Builds the SocialSpaceCreateLoadingPresenter from providers for the creation model, the create
 * use case, the application, a file helper and a coroutine context. get() resolves them left to
 * right in constructor order and passes them to newInstance. newInstance calls the presenter
 * constructor, so each call yields a new presenter.
 */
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SocialSpaceCreateLoadingPresenter_Factory implements Factory<SocialSpaceCreateLoadingPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<CoroutineContext> contextProvider;
    private final Provider<IFileHelper> fileHelperProvider;
    private final Provider<SocialSpaceCreationPresentationModel> modelProvider;
    private final Provider<SocialSpaceCreateUseCase> useCaseProvider;

    public SocialSpaceCreateLoadingPresenter_Factory(Provider<SocialSpaceCreationPresentationModel> modelProvider,
            Provider<SocialSpaceCreateUseCase> useCaseProvider,
            Provider<Application> applicationProvider,
            Provider<IFileHelper> fileHelperProvider,
            Provider<CoroutineContext> contextProvider) {
        this.modelProvider = modelProvider;
        this.useCaseProvider = useCaseProvider;
        this.applicationProvider = applicationProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.contextProvider = contextProvider;
    }

    public static SocialSpaceCreateLoadingPresenter_Factory create(Provider<SocialSpaceCreationPresentationModel> modelProvider,
            Provider<SocialSpaceCreateUseCase> useCaseProvider,
            Provider<Application> applicationProvider,
            Provider<IFileHelper> fileHelperProvider,
            Provider<CoroutineContext> contextProvider) {
        return new SocialSpaceCreateLoadingPresenter_Factory(modelProvider, useCaseProvider, applicationProvider, fileHelperProvider, contextProvider);
    }

    @Override
    public SocialSpaceCreateLoadingPresenter get() {
        // If the use case comes from SocialSpaceCreateUseCase_Factory, each presenter gets its own
        // use case, since that factory constructs a new one on every get().
        return newInstance(this.modelProvider.get(), this.useCaseProvider.get(), this.applicationProvider.get(), this.fileHelperProvider.get(), this.contextProvider.get());
    }

    /**
     * The argument order must match the presenter constructor; since all five types differ, a
     * mismatch fails to compile.
     */
    public static SocialSpaceCreateLoadingPresenter newInstance(SocialSpaceCreationPresentationModel socialSpaceCreationPresentationModel, SocialSpaceCreateUseCase socialSpaceCreateUseCase, Application application, IFileHelper iFileHelper, CoroutineContext coroutineContext) {
        return new SocialSpaceCreateLoadingPresenter(socialSpaceCreationPresentationModel, socialSpaceCreateUseCase, application, iFileHelper, coroutineContext);
    }
}
