/*
 * Builds SocialCreatePollViewModel instances for Dagger from five providers of its constructor
 * arguments. create wraps the providers in a factory, and each get call pulls one value from every
 * provider and hands them to newInstance, which calls the ViewModel constructor directly. No
 * ViewModel is cached, so every get returns a new object. newInstance can also be called without
 * any providers.
 */
package in.rensanix.community.widgets.pollCreate.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.FileHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePollViewModel_Factory implements Factory<SocialCreatePollViewModel> {
  // Providers are held rather than their values, so each get asks them again; these final fields
  // are set only by the constructor.
  public final Provider<Application> applicationProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider;

  public SocialCreatePollViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.richContentListenerProvider = richContentListenerProvider;
    this.assetSearchUseCaseProvider = assetSearchUseCaseProvider;
  }

  // Java evaluates arguments left to right, so applicationProvider is queried first and
  // assetSearchUseCaseProvider last; an exception from any provider stops the call before the
  // ViewModel is built.
  @Override
  public SocialCreatePollViewModel get() {
    return newInstance(applicationProvider.get(), resourceHelperProvider.get(), fileHelperProvider.get(), richContentListenerProvider.get(), assetSearchUseCaseProvider.get());
  }

  // Static alternative to the constructor that stores the same five providers in the same order.
  public static SocialCreatePollViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<FileHelper> fileHelperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider) {
    return new SocialCreatePollViewModel_Factory(applicationProvider, resourceHelperProvider, fileHelperProvider, richContentListenerProvider, assetSearchUseCaseProvider);
  }

  // Parameter order mirrors the ViewModel constructor, so adding a dependency means changing this
  // signature, get, create and the fields together.
  public static SocialCreatePollViewModel newInstance(Application application,
      ResourceHelper resourceHelper, FileHelper fileHelper,
      SocialPostSpans.RichContentListener richContentListener, SocialAssetSearchUseCase assetSearchUseCase) {
    return new SocialCreatePollViewModel(application, resourceHelper, fileHelper, richContentListener, assetSearchUseCase);
  }
}
