/*
 * Fills three fields of an existing SocialCreatePostFragment: a ViewModelProvider.Factory, a
 * MultipleStackNavigator and a SocialSharedPrefRepo. The injector keeps one provider per field.
 * injectMembers resolves each provider and writes the result through the matching static inject
 * method. Those methods assign the fields directly, so the fields must stay reachable from this
 * package and must not be private or final.
 */
package in.rensanix.community.posts.create.ui;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePostFragment_MembersInjector implements MembersInjector<SocialCreatePostFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<MultipleStackNavigator> navigatorProvider;

  private final Provider<SocialSharedPrefRepo> socialSharedPrefRepoProvider;

  public SocialCreatePostFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<MultipleStackNavigator> navigatorProvider,
      Provider<SocialSharedPrefRepo> socialSharedPrefRepoProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.socialSharedPrefRepoProvider = socialSharedPrefRepoProvider;
  }

  // Fields are set in the order factory, navigator, shared-preference repository. If a provider
  // throws, the fields after it keep their previous values.
  @Override
  public void injectMembers(SocialCreatePostFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSocialSharedPrefRepo(instance, socialSharedPrefRepoProvider.get());
  }

  // The annotation string names the field this method writes, so renaming that field in the
  // fragment means the string and the assignment must change together.
  @InjectedFieldSignature("in.rensanix.community.posts.create.ui.SocialCreatePostFragment.factory")
  public static void injectFactory(SocialCreatePostFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("in.rensanix.community.posts.create.ui.SocialCreatePostFragment.navigator")
  public static void injectNavigator(SocialCreatePostFragment instance,
      MultipleStackNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("in.rensanix.community.posts.create.ui.SocialCreatePostFragment.socialSharedPrefRepo")
  public static void injectSocialSharedPrefRepo(SocialCreatePostFragment instance,
      SocialSharedPrefRepo socialSharedPrefRepo) {
    instance.socialSharedPrefRepo = socialSharedPrefRepo;
  }
}
