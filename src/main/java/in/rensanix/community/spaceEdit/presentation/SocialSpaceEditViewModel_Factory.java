/*
 * Builds SocialSpaceEditViewModel instances for Dagger from seven dependency providers. The
 * constructor, or create, only stores the providers. Each get() asks every provider for a value
 * and passes the results, in a fixed order, to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get() yields a new view model. Whether
 * dependencies are shared between view models depends only on how the supplied providers are
 * scoped.
 */
package in.rensanix.community.spaceEdit.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.spaceEdit.domain.SocialSpaceEditFetchDetailsUseCase;
import in.rensanix.community.spaceEdit.domain.SocialSpaceUpdateUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.IFileHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceEditViewModel_Factory implements Factory<SocialSpaceEditViewModel> {
  /**
   * Supplies the space id string as the first constructor argument, so it has to stay first in
   * both get() and newInstance.
   */
  public final Provider<String> spaceIdProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IFileHelper> fileHelperProvider;

  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<SocialSpaceUpdateUseCase> updateUseCaseProvider;

  public final Provider<SocialSpaceEditFetchDetailsUseCase> fetchDetailsUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public SocialSpaceEditViewModel_Factory(Provider<String> spaceIdProvider,
      Provider<Application> applicationProvider, Provider<IFileHelper> fileHelperProvider,
      Provider<SocialTopicsService> topicsServiceProvider,
      Provider<SocialSpaceUpdateUseCase> updateUseCaseProvider,
      Provider<SocialSpaceEditFetchDetailsUseCase> fetchDetailsUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.spaceIdProvider = spaceIdProvider;
    this.applicationProvider = applicationProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.topicsServiceProvider = topicsServiceProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.fetchDetailsUseCaseProvider = fetchDetailsUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialSpaceEditViewModel get() {
    // Providers are read left to right in parameter order. A provider that throws stops
    // construction before the view model exists, and values already fetched for that call are
    // dropped.
    return newInstance(spaceIdProvider.get(), applicationProvider.get(), fileHelperProvider.get(), topicsServiceProvider.get(), updateUseCaseProvider.get(), fetchDetailsUseCaseProvider.get(), resourceHelperProvider.get());
  }

  /**
   * Same effect as calling the constructor, offered as a static method that takes the providers in
   * the same order.
   */
  public static SocialSpaceEditViewModel_Factory create(Provider<String> spaceIdProvider,
      Provider<Application> applicationProvider, Provider<IFileHelper> fileHelperProvider,
      Provider<SocialTopicsService> topicsServiceProvider,
      Provider<SocialSpaceUpdateUseCase> updateUseCaseProvider,
      Provider<SocialSpaceEditFetchDetailsUseCase> fetchDetailsUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialSpaceEditViewModel_Factory(spaceIdProvider, applicationProvider, fileHelperProvider, topicsServiceProvider, updateUseCaseProvider, fetchDetailsUseCaseProvider, resourceHelperProvider);
  }

  /**
   * Builds a view model from values that are already resolved, bypassing every provider. The
   * argument order mirrors the view model constructor exactly.
   */
  public static SocialSpaceEditViewModel newInstance(String spaceId, Application application,
      IFileHelper fileHelper, SocialTopicsService topicsService,
      SocialSpaceUpdateUseCase updateUseCase,
      SocialSpaceEditFetchDetailsUseCase fetchDetailsUseCase, ResourceHelper resourceHelper) {
    return new SocialSpaceEditViewModel(spaceId, application, fileHelper, topicsService, updateUseCase, fetchDetailsUseCase, resourceHelper);
  }
}
