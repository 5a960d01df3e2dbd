/*
 * Builds SocialProfileEditViewModel objects for Dagger from nine providers covering the
 * application, profile storage, two use cases, two mappers, file and resource helpers, and
 * logging. get() reads every provider once per call and passes the values to newInstance in
 * constructor order. create just wraps the providers in a new factory. The same factory can then
 * be kept and asked for a new view model many times. Each view model gets its own set of values,
 * unless the bindings behind the providers are scoped.
 */
package in.rensanix.community.profileEdit.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.IFileHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileEditViewModel_Factory implements Factory<SocialProfileEditViewModel> {
  /**
   * All nine providers are stored in the same order as the view model constructor's parameters.
   * get() follows that order when it calls newInstance.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialProfileEditUsernameSanityUseCase> usernameSanityUseCaseProvider;

  public final Provider<SocialProfileUpdateUseCase> profileUpdateUseCaseProvider;

  public final Provider<SocialProfileEditUiMapper> uiMapperProvider;

  public final Provider<SocialProfileEditPresentationMapper> presentationMapperProvider;

  public final Provider<IFileHelper> fileHelperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ILogger> loggerProvider;

  /**
   * The constructor only stores the providers and calls none of them. No dependency is built until
   * get() runs.
   */
  public SocialProfileEditViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditUsernameSanityUseCase> usernameSanityUseCaseProvider,
      Provider<SocialProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<SocialProfileEditUiMapper> uiMapperProvider,
      Provider<SocialProfileEditPresentationMapper> presentationMapperProvider,
      Provider<IFileHelper> fileHelperProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ILogger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.usernameSanityUseCaseProvider = usernameSanityUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.presentationMapperProvider = presentationMapperProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialProfileEditViewModel get() {
    // All nine parameter types differ from one another. If the arguments here were out of order,
    // the code would fail to compile rather than pass the wrong dependency. Providers are read
    // left to right, so if one throws, none after it is called and no view model is built.
    return newInstance(applicationProvider.get(), userProfileRepoProvider.get(), usernameSanityUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), uiMapperProvider.get(), presentationMapperProvider.get(), fileHelperProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  /**
   * create does the same job as the constructor. It does not check for null providers; a null
   * would only fail later, when get() reads it.
   */
  public static SocialProfileEditViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditUsernameSanityUseCase> usernameSanityUseCaseProvider,
      Provider<SocialProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<SocialProfileEditUiMapper> uiMapperProvider,
      Provider<SocialProfileEditPresentationMapper> presentationMapperProvider,
      Provider<IFileHelper> fileHelperProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ILogger> loggerProvider) {
    return new SocialProfileEditViewModel_Factory(applicationProvider, userProfileRepoProvider, usernameSanityUseCaseProvider, profileUpdateUseCaseProvider, uiMapperProvider, presentationMapperProvider, fileHelperProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * newInstance lets code build the view model directly from objects it already has, skipping the
   * providers. Within this class it is the only place the constructor is called.
   */
  public static SocialProfileEditViewModel newInstance(Application application,
      SocialUserProfileRepo userProfileRepo,
      SocialProfileEditUsernameSanityUseCase usernameSanityUseCase,
      SocialProfileUpdateUseCase profileUpdateUseCase, SocialProfileEditUiMapper uiMapper,
      SocialProfileEditPresentationMapper presentationMapper, IFileHelper fileHelper,
      ResourceHelper resourceHelper, ILogger logger) {
    return new SocialProfileEditViewModel(application, userProfileRepo, usernameSanityUseCase, profileUpdateUseCase, uiMapper, presentationMapper, fileHelper, resourceHelper, logger);
  }
}
