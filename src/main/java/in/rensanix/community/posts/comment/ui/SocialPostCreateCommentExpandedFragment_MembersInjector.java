/*
 * Sets the two injectable fields of SocialPostCreateCommentExpandedFragment, a view-model factory
 * and a shared-preferences repository, from Dagger providers kept since construction.
 * injectMembers takes one value from each provider and hands it to a static helper that assigns
 * the field directly, so both fields must be visible from this package.
 */
package in.rensanix.community.posts.comment.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentExpandedFragment_MembersInjector implements MembersInjector<SocialPostCreateCommentExpandedFragment> {
  /**
   * Queried again on every injectMembers call, so each fragment instance gets whatever this
   * provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public SocialPostCreateCommentExpandedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public void injectMembers(SocialPostCreateCommentExpandedFragment instance) {
    // The view-model factory is fetched and assigned before the repository, so if the second
    // provider throws, the fragment keeps a set viewModelFactory and an unset sharedPrefRepo.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefRepo(instance, sharedPrefRepoProvider.get());
  }

  /**
   * Static, so a caller can set the field without a provider; the argument is assigned as given,
   * with no null check.
   */
  @InjectedFieldSignature("in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment.viewModelFactory")
  public static void injectViewModelFactory(
      SocialPostCreateCommentExpandedFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment.sharedPrefRepo")
  public static void injectSharedPrefRepo(SocialPostCreateCommentExpandedFragment instance,
      SocialSharedPrefRepo sharedPrefRepo) {
    instance.sharedPrefRepo = sharedPrefRepo;
  }
}
