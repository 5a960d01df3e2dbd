/*
 * Dagger module that supplies SocialFeedApiInterface by having the @ApiType-qualified Retrofit
 * instance create its implementation, marked @Reusable so Dagger may reuse that instance.
 */
package `in`.rensanix.community.dashboard.domain

import dagger.Module
import dagger.Provides
import dagger.Reusable
import `in`.rensanix.network.ApiType
import retrofit2.Retrofit

@Module
abstract class SocialFeedInjectionModule {
    companion object {
        @Reusable
        @Provides
        fun provideSocialFeedApiInterface(
            @ApiType retrofit: Retrofit
        ): SocialFeedApiInterface {
            return retrofit.create(
                SocialFeedApiInterface::class.java
            )
        }
    }
}
