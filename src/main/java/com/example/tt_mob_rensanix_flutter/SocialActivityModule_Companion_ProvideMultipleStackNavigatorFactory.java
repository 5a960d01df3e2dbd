/*
 * Supplies a MultipleStackNavigator built from a SocialActivity: get resolves the activity
 * provider and passes the activity to
 * SocialActivityModule.Companion.provideMultipleStackNavigator. The navigator depends on the
 * activity it is given, so create makes a new factory per provider instead of sharing one.
 */
package com.example.tt_mob_rensanix_flutter;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory implements Factory<MultipleStackNavigator> {
  // Stored as a provider, so the activity is looked up only when get runs.
  public final Provider<SocialActivity> activity;

  public SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory(
      Provider<SocialActivity> activity) {
    this.activity = activity;
  }

  @Override
  public MultipleStackNavigator get() {
    // Each get resolves the activity and builds through the module again.
    return provideMultipleStackNavigator(activity.get());
  }

  public static SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory create(
      Provider<SocialActivity> activity) {
    return new SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory(activity);
  }

  // The module result passes through Preconditions.checkNotNullFromProvides.
  public static MultipleStackNavigator provideMultipleStackNavigator(SocialActivity activity) {
    return Preconditions.checkNotNullFromProvides(SocialActivityModule.Companion.provideMultipleStackNavigator(activity));
  }
}
