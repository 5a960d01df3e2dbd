/*
 * Builds a UserApiService from three API interface providers: get() takes one instance from each
 * provider and passes them to newInstance, which calls the constructor with the user, product and
 * auth interfaces in that order.
 */
package com.example.tt_mob_rensanix_flutter.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.auth.AuthAPIInterface;
import in.rensanix.common.user.UserApiInterface;
import in.rensanix.network.ProductApiInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserApiService_Factory implements Factory<UserApiService> {

    public Provider<UserApiInterface> userApiInterfaceProvider;

    public Provider<ProductApiInterface> productApiInterfaceProvider;

    public Provider<AuthAPIInterface> authApiInterfaceProvider;

    @Override
    public UserApiService get() {
        // Each call asks all three providers again, so whether instances are shared between
        // services depends on how those providers are scoped.
        return newInstance(userApiInterfaceProvider.get(), productApiInterfaceProvider.get(), authApiInterfaceProvider.get());
    }

    public static UserApiService newInstance(UserApiInterface userApiInterface, ProductApiInterface productApiInterface, AuthAPIInterface authApiInterface) {
        return new UserApiService(userApiInterface, productApiInterface, authApiInterface);
    }

}
