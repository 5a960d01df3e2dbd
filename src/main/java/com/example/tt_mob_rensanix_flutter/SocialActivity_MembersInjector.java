/*
 * Injects the single multipleStackNavigator field of SocialActivity: injectMembers takes one value
 * from the stored provider and writes it through the static setter.
 */
package com.example.tt_mob_rensanix_flutter;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialActivity_MembersInjector implements MembersInjector<SocialActivity> {
  @Override
  public void injectMembers(SocialActivity instance) {
    // The provider is resolved once per injectMembers call, so injecting again fetches a value
    // from it again.
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
  }

  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  public SocialActivity_MembersInjector(
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider) {
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
  }

  // A direct field write with no null check, which can also be called on its own.
  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.SocialActivity.multipleStackNavigator")
  public static void injectMultipleStackNavigator(SocialActivity instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }
}
