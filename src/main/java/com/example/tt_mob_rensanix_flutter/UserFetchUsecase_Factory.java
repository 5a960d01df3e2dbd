/*
 * Creates UserFetchUsecase objects, passing the UserApiService taken from a provider into the
 * constructor on each get.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.network.UserApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class UserFetchUsecase_Factory implements Factory<UserFetchUsecase> {
  // Must be assigned before get runs, since get calls it directly.
  public Provider<UserApiService> userApiService;

  @Override
  public UserFetchUsecase get() {
    return newInstance(userApiService.get());
  }

  // Builds a new use case on each call from the service it is given.
  public static UserFetchUsecase newInstance(UserApiService userApiService) {
    return new UserFetchUsecase(userApiService);
  }
}
