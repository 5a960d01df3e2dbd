/*
 * Supplies UserProfileLogInUseCase objects built from an ISocialUserProfileReadRepo and the
 * UserState.Companion object, each from its own provider. The constructor or create stores the
 * providers. Each get reads both and passes them to newInstance, which calls the use case
 * constructor.
 */
package in.rensanix.community.common.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.auth.userprofile.UserState;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileLogInUseCase_Factory implements Factory<UserProfileLogInUseCase> {
  public final Provider<ISocialUserProfileReadRepo> readRepoProvider;

  // The companion arrives through a provider like any other dependency, so the use case takes it
  // as a constructor argument, and callers of newInstance can pass any UserState.Companion value.
  public final Provider<UserState.Companion> userStateCompanionProvider;

  public UserProfileLogInUseCase_Factory(Provider<ISocialUserProfileReadRepo> readRepoProvider,
      Provider<UserState.Companion> userStateCompanionProvider) {
    this.readRepoProvider = readRepoProvider;
    this.userStateCompanionProvider = userStateCompanionProvider;
  }

  @Override
  public UserProfileLogInUseCase get() {
    // The read repo is requested before the companion. Neither value is cached, so each call
    // builds a new use case.
    return newInstance(readRepoProvider.get(), userStateCompanionProvider.get());
  }

  public static UserProfileLogInUseCase_Factory create(
      Provider<ISocialUserProfileReadRepo> readRepoProvider,
      Provider<UserState.Companion> userStateCompanionProvider) {
    return new UserProfileLogInUseCase_Factory(readRepoProvider, userStateCompanionProvider);
  }

  public static UserProfileLogInUseCase newInstance(ISocialUserProfileReadRepo readRepo,
      UserState.Companion userStateCompanion) {
    return new UserProfileLogInUseCase(readRepo, userStateCompanion);
  }
}
