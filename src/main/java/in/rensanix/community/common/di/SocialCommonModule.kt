/*
 * Supplies Dagger bindings for seven Retrofit service interfaces, each built from the same
 * Retrofit instance selected by the ApiType qualifier. The provider functions sit in the companion
 * object so Dagger can call them statically while the outer class stays abstract. Each provider is
 * marked Reusable, so Dagger may cache and share an instance but does not promise a single one per
 * component.
 */
package `in`.rensanix.community.common.di

import dagger.Module
import dagger.Provides
import dagger.Reusable
import `in`.rensanix.community.common.files.SocialFilesApiInterface
import `in`.rensanix.community.common.reportService.SocialReportApiInterface
import `in`.rensanix.community.common.spaceService.SocialSpaceApiInterface
import `in`.rensanix.community.common.userprofile.SocialProfileApiInterface
import `in`.rensanix.community.engagementcard.domain.EngagmentCardApiInterface
import `in`.rensanix.community.posts.common.service.SocialPostApiInterface
import `in`.rensanix.community.posts.common.service.SocketTokenApiInterface
import `in`.rensanix.network.ApiType
import retrofit2.Retrofit

@Module
abstract class SocialCommonModule {

    companion object {

        /**
         * Retrofit.create builds a proxy that turns each annotated interface method into an HTTP
         * call; Reusable lets Dagger skip rebuilding it on every injection.
         */
        @Reusable
        @Provides
        fun provideCommunityUserProfileInterface(
            @ApiType retrofit: Retrofit
        ): SocialProfileApiInterface {
            return retrofit.create(SocialProfileApiInterface::class.java)
        }

        @Reusable
        @Provides
        fun provideEngagmentCardApiInterface(
            @ApiType retrofit: Retrofit
        ): EngagmentCardApiInterface {
            return retrofit.create(EngagmentCardApiInterface::class.java)
        }

        @Reusable
        @Provides
        fun providePostApiInterface(
            @ApiType retrofit: Retrofit
        ): SocialPostApiInterface {
            return retrofit.create(SocialPostApiInterface::class.java)
        }

        /**
         * Despite the widget name, this binds the files interface, which SocialGifUploadUseCase
         * receives as its imageUploadApiInterface.
         */
        @Reusable
        @Provides
        fun providePostWidgetApiInterface(
            @ApiType retrofit: Retrofit
        ): SocialFilesApiInterface {
            return retrofit.create(SocialFilesApiInterface::class.java)
        }

        @Reusable
        @Provides
        fun provideReportApiInterface(
            @ApiType retrofit: Retrofit
        ): SocialReportApiInterface {
            return retrofit.create(SocialReportApiInterface::class.java)
        }

        @Reusable
        @Provides
        fun provideSocialApiInterface(
            @ApiType retrofit: Retrofit
        ): SocialSpaceApiInterface {
            return retrofit.create(SocialSpaceApiInterface::class.java)
        }

        @Reusable
        @Provides
        fun provideTokenApiInterface(
            @ApiType retrofit: Retrofit
        ): SocketTokenApiInterface {
            return retrofit.create(SocketTokenApiInterface::class.java)
        }
    }
}
