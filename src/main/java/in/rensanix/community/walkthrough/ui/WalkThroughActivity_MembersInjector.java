/*
 * Supplies three static setters, each of which writes one dependency onto a WalkThroughActivity:
 * an app navigator, a view model factory and a SocialSharedPrefRepo. Each method touches only its
 * own field, so they can be called in any order, and each stores the given reference without
 * checks.
 */
package in.rensanix.community.walkthrough.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;

@QualifierMetadata
@DaggerGenerated
public final class WalkThroughActivity_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.walkthrough.ui.WalkThroughActivity.navigator")
  public static void injectNavigator(WalkThroughActivity instance, IAppNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("in.rensanix.community.walkthrough.ui.WalkThroughActivity.viewModelFactory")
  public static void injectViewModelFactory(WalkThroughActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the value in the activity's field named factory, not in a field named after the
    // signature string above.
    instance.factory = viewModelFactory;
  }

  @InjectedFieldSignature("in.rensanix.community.walkthrough.ui.WalkThroughActivity.socialSharedPrefRepo")
  public static void injectSocialSharedPrefRepo(WalkThroughActivity instance,
      SocialSharedPrefRepo socialSharedPrefRepo) {
    instance.socialSharedPrefRepo = socialSharedPrefRepo;
  }
}
