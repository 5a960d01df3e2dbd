/*
 * Fills the three injectable fields of SocialPostCreateCommentOverlayFragment: a view-model
 * factory, a MultipleStackNavigator from the medusalib navigation library and a shared-preferences
 * repository. The providers are stored once in the constructor, and each one is queried on every
 * injectMembers call. Their results go through static per-field helpers that write the fields
 * directly.
 */
package in.rensanix.community.posts.comment.ui;

import androidx.lifecycle.ViewModelProvider;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialPostCreateCommentOverlayFragment_MembersInjector implements MembersInjector<SocialPostCreateCommentOverlayFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the MultipleStackNavigator that injectNavigator stores in the fragment's navigator
   * field.
   */
  private final Provider<MultipleStackNavigator> navigatorProvider;

  private final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public SocialPostCreateCommentOverlayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MultipleStackNavigator> navigatorProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
  }

  @Override
  public void injectMembers(SocialPostCreateCommentOverlayFragment instance) {
    // Fields are set in a fixed order: view-model factory, then navigator, then repository. A
    // provider that throws partway leaves the fields before it assigned and the fields after it
    // untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSharedPrefRepo(instance, sharedPrefRepoProvider.get());
  }

  @InjectedFieldSignature("in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment.viewModelFactory")
  public static void injectViewModelFactory(SocialPostCreateCommentOverlayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other helpers, this is public and static, so the field can be set outside
   * injectMembers with any value, null included, since no check is made.
   */
  @InjectedFieldSignature("in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment.navigator")
  public static void injectNavigator(SocialPostCreateCommentOverlayFragment instance,
      MultipleStackNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment.sharedPrefRepo")
  public static void injectSharedPrefRepo(SocialPostCreateCommentOverlayFragment instance,
      SocialSharedPrefRepo sharedPrefRepo) {
    instance.sharedPrefRepo = sharedPrefRepo;
  }
}
