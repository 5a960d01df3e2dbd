/*
 * Fills MainActivity's injected fields from seven providers that are stored at construction.
 * injectMembers resolves six of them with get, in a fixed order, and writes each value through a
 * static setter. The CustomTabsSession arrives as a dagger.Lazy instead, so no session is created
 * during injection. Each static setter can also be called alone to set one field.
 */
package com.example.tt_mob_rensanix_flutter;

import android.content.SharedPreferences;

import androidx.browser.customtabs.CustomTabsSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.network.MoshiProvider;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each call invokes every provider's get again, so a second activity receives whatever the
  // providers return at that moment.
  @Override
  public void injectMembers(MainActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPrefProvider.get());
    injectMoshiProvider(instance, moshiProvider.get());
    injectUserFetchUsecase(instance, userFetchUsecaseProvider.get());
    // The Lazy wrapper is passed as is; the session is computed on its first get, which also
    // caches it for later calls on that Lazy.
    injectCustomTabsSession(instance, customTabsSessionProvider);
    // Two separate providers of ISocialUserProfileReadRepo feed two distinct fields,
    // socialProfileRepo and socialRepo.
    injectSocialUserProfileReadRepo(instance, socialProfileRepoProvider.get());
    injectSocialUserProfileRepo(instance, socialRepoProvider.get());
  }

  // Typed on Object, so it dispatches injection for any class with a registered injector factory.
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<MoshiProvider> moshiProvider;

  private final Provider<UserFetchUsecase> userFetchUsecaseProvider;

  // Held as a Lazy rather than a Provider, so the object is handed on unchanged instead of being
  // resolved.
  private final Lazy<CustomTabsSession> customTabsSessionProvider;

  private final Provider<ISocialUserProfileReadRepo> socialProfileRepoProvider;

  private final Provider<ISocialUserProfileReadRepo> socialRepoProvider;

  // The argument order matches the field order and the order in which injectMembers assigns the
  // fields.
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPrefProvider, Provider<MoshiProvider> moshiProvider,
      Provider<UserFetchUsecase> userFetchUsecaseProvider,
      Lazy<CustomTabsSession> customTabsSessionProvider,
      Provider<ISocialUserProfileReadRepo> socialProfileRepoProvider,
      Provider<ISocialUserProfileReadRepo> socialRepoProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.moshiProvider = moshiProvider;
    this.userFetchUsecaseProvider = userFetchUsecaseProvider;
    this.customTabsSessionProvider = customTabsSessionProvider;
    this.socialProfileRepoProvider = socialProfileRepoProvider;
    this.socialRepoProvider = socialRepoProvider;
  }

  // A plain assignment with no null check, so a null from the provider would be stored as is.
  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.androidInjector")
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.androidInjector = injector;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.sharedPref")
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.moshiProvider")
  public static void injectMoshiProvider(MainActivity instance, MoshiProvider moshiProvider) {
    instance.moshiProvider = moshiProvider;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.userFetchUsecase")
  public static void injectUserFetchUsecase(MainActivity instance,
      UserFetchUsecase userFetchUsecase) {
    instance.userFetchUsecase = userFetchUsecase;
  }

  // Stores the Lazy itself, so MainActivity decides when, or whether, the session is created.
  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.customTabsSession")
  public static void injectCustomTabsSession(MainActivity instance,
      Lazy<CustomTabsSession> customTabsSession) {
    instance.customTabsSession = customTabsSession;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.socialProfileRepo")
  public static void injectSocialUserProfileReadRepo(MainActivity instance,
      ISocialUserProfileReadRepo socialProfileRepo) {
    instance.socialProfileRepo = socialProfileRepo;
  }

  // Writes the same interface type as the previous setter, but to the separate socialRepo field.
  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.MainActivity.socialRepo")
  public static void injectSocialUserProfileRepo(MainActivity instance,
      ISocialUserProfileReadRepo socialRepo) {
    instance.socialRepo = socialRepo;
  }
}
