/*
 * Wires the community post services by hand, in the order their constructors need them. Moshi
 * comes first, then one Retrofit per base URL taken from AppUtils, then the API services, profile
 * and socket repos, mappers and use cases, so tests can build view models without Dagger. Fields
 * are made once per graph and shared by every view model the factory functions return, so a test's
 * composer, detail and comment models see the same profileRepo, socketRepo and postAnalytics. The
 * companion signs the user in, runs the main looper until a condition holds, and records LiveData
 * values.
 */
package `in`.rensanix.community.posts

import android.app.Application
import androidx.lifecycle.LiveData
import com.squareup.moshi.Moshi
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.Logger
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.common.analytics.SocialAnalyticsHelper
import `in`.rensanix.community.common.files.SocialFilesApiInterface
import `in`.rensanix.community.common.files.SocialGifUploadUseCase
import `in`.rensanix.community.common.files.SocialImageUploadUseCase
import `in`.rensanix.community.common.files.SocialMultipleImageUploadUseCase
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.spaceService.SocialSpaceApiInterface
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase
import `in`.rensanix.community.common.usecase.UserProfileLogInUseCase
import `in`.rensanix.community.common.userprofile.SocialProfileApiInterface
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.common.search.SearchApiInterface
import `in`.rensanix.community.posts.comment.presentation.SocialCommentMapper
import `in`.rensanix.community.posts.comment.presentation.SocialPostCreateCommentOverlayViewModel
import `in`.rensanix.community.posts.common.usecases.SocialPostCreateUseCase
import `in`.rensanix.community.posts.create.domain.SocialPostAssetSearchService
import `in`.rensanix.community.posts.create.presentation.SocialCreatePostViewModel
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase
import `in`.rensanix.community.posts.common.mappers.PostRichContentNetworkModelJsonAdapter
import `in`.rensanix.community.posts.common.mappers.PostRichContentTypeNetworkModelAdapter
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialMetaParserService
import `in`.rensanix.community.posts.common.service.SocialPostApiInterface
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.service.SocialPostWebSocketProvider
import `in`.rensanix.community.posts.common.service.SocialPostWebSocketService
import `in`.rensanix.community.posts.common.service.SocialSocketTokenService
import `in`.rensanix.community.posts.common.service.SocketTokenApiInterface
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentReactionUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostReactionUseCase
import `in`.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentAddedUseCase
import `in`.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentDeletedUseCase
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailMapper
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailViewModel
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.AppUtils
import `in`.rensanix.network.adapter.ArrayListJsonAdapter
import `in`.rensanix.network.adapter.JsonArrayAdapter
import `in`.rensanix.network.adapter.JsonObjectAdapter
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.data.WidgetsApiInterface
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.Backend

/**
 * The community post services as the app's Dagger graph builds them, pointed at the stand-in
 * backend (Backend.start() must run first).
 */
internal class CommunityTestGraph(val app: Application) {
    /**
     * basicMoshi carries only the generic JSON object, array and ArrayList adapters. It is what
     * PostRichContentNetworkModelJsonAdapter is built with, so that adapter works from a Moshi
     * that does not contain itself.
     */
    private val basicMoshi: Moshi = Moshi.Builder()
        .add(JsonObjectAdapter()).add(JsonArrayAdapter()).add(ArrayListJsonAdapter.factory()).build()
    /**
     * newBuilder keeps basicMoshi's adapters and adds the rich content ones; this moshi backs
     * every Retrofit converter here and moshiProvider.
     */
    val moshi: Moshi = basicMoshi.newBuilder()
        .add(PostRichContentTypeNetworkModelAdapter())
        .add(PostRichContentNetworkModel::class.java, PostRichContentNetworkModelJsonAdapter(basicMoshi))
        .build()
    val moshiProvider = MoshiProvider(moshi)
    /**
     * One OkHttpClient is shared by every Retrofit instance below and by the image and GIF upload
     * use cases.
     */
    private val client = OkHttpClient()
    /**
     * Each call builds a new Retrofit for one base URL; Retrofit rejects a base URL that does not
     * end in a slash, so a wrong URL fails here when the graph is built.
     */
    private fun retrofit(base: String) = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()

    /**
     * Post calls and link metadata use the channel base URL; spaces, profiles and the feed use the
     * community one.
     */
    private val channel = retrofit(AppUtils.getSocialChannelBaseUrl())
    private val community = retrofit(AppUtils.getSocialCommunityBaseUrl())
    val logger = Logger()
    val resourceHelper = ResourceHelper(app)
    /**
     * The post interface is created from the channel Retrofit here and again for metaParser; the
     * two proxies share one client.
     */
    val postApi = SocialPostApiService(channel.create(SocialPostApiInterface::class.java), logger)
    val spaceApi = SocialSpaceApiService(community.create(SocialSpaceApiInterface::class.java), logger)
    /**
     * The profile service takes both the community profile API and an auth API on its own base
     * URL.
     */
    val profileService = SocialUserProfileService(
        community.create(SocialProfileApiInterface::class.java), logger,
        retrofit(AppUtils.getAuthBaseUrl()).create(AuthAPIInterface::class.java)
    )
    val prefs = SocialSharedPrefRepo(app, moshiProvider)
    /**
     * One profileRepo instance is handed to the mappers, use cases and view models below, so all
     * of them read the same repo and the same prefs.
     */
    val profileRepo = SocialUserProfileRepo(profileService, prefs)
    /**
     * The socket provider gets its token service from a Retrofit on the socket HTTP URL.
     */
    val socketProvider = SocialPostWebSocketProvider(
        logger,
        SocialSocketTokenService(retrofit(AppUtils.getSocialChannelSocketHttpUrl()).create(SocketTokenApiInterface::class.java))
    )
    /**
     * socketRepo is shared by the create, comment, reaction, delete and poll use cases.
     */
    val socketRepo = SocialChannelsSocketRepo(SocialPostWebSocketService(socketProvider), logger)
    val postAnalytics = SocialPostAnalytics()
    private val metaParser = SocialMetaParserService(channel.create(SocialPostApiInterface::class.java))
    /**
     * The post and comment mappers share resourceHelper, metaParser and moshiProvider and both
     * take Dispatchers.IO.
     */
    val postNetworkMapper = SocialPostNetworkMapper(resourceHelper, Dispatchers.IO, metaParser, moshiProvider)
    private val commentMapper = SocialCommentMapper(resourceHelper, Dispatchers.IO, metaParser, moshiProvider)
    /**
     * Nothing in this class clears clicks; it keeps, in order, every model passed to
     * richContentListener for the graph's lifetime.
     */
    val clicks = mutableListOf<BaseViewModel>()
    val richContentListener = object : SocialPostSpans.RichContentListener {
        override fun onClick(model: BaseViewModel) {
            clicks += model
        }
    }
    /**
     * The detail mapper combines the post and comment mappers with richContentListener, so clicks
     * on rich content in detail rows land in clicks.
     */
    val detailMapper = SocialPostDetailMapper(postNetworkMapper, resourceHelper, richContentListener, logger, commentMapper, profileRepo)
    private val memberCheck = UserMemberOfSpaceCheckUseCase(profileRepo)
    /**
     * widgets is built on the fixed RENSANIX_WIDGETS_BASE_URL constant rather than a getter, and
     * is used by the widget data use case, the detail view model and the poll use case.
     */
    val widgets = RensanixWidgetsService(retrofit(AppUtils.RENSANIX_WIDGETS_BASE_URL).create(WidgetsApiInterface::class.java))

    /**
     * The files API goes to Backend.url() directly, not through AppUtils, so uploads reach the
     * Backend whatever AppUtils returns.
     */
    private val files = retrofit(Backend.url()).create(SocialFilesApiInterface::class.java)
    private val fileHelper = FileHelper()
    /**
     * It gets the single, multiple and GIF upload use cases, all on files and the shared client,
     * plus widgets; post creation and comment creation share this one instance.
     */
    val widgetDataUseCase = SocialPostWidgetDataCreateUseCase(
        app,
        SocialImageUploadUseCase(files, app, client, logger, fileHelper),
        SocialMultipleImageUploadUseCase(files, app, client, logger, fileHelper),
        SocialGifUploadUseCase(files, client, logger),
        moshiProvider, logger, widgets, postNetworkMapper, fileHelper
    )

    /**
     * Each call makes a new comment use case bound to one post and space; commentOverlayViewModel
     * gets its use case this way.
     */
    fun commentCreateUseCase(postId: String, spaceId: String) = SocialPostCommentCreateUseCase(
        postId, spaceId, postApi, commentMapper, profileRepo, socketRepo, metaParser, postAnalytics, widgetDataUseCase
    )

    /**
     * One asset search use case serves both the composer and the comment overlay.
     */
    val assetSearchUseCase = SocialAssetSearchUseCase(
        SocialPostAssetSearchService(retrofit(AppUtils.getRensanixApiBaseUrl()).create(SearchApiInterface::class.java), logger)
    )
    /**
     * Each call makes a new links use case, so each view model has its own, over the shared
     * metaParser.
     */
    fun linksUseCase() = SocialCreatePostLinksUseCase(SocialCreatePostLinkMetaFetchUseCase(metaParser))

    /**
     * The third argument is true exactly when spaceId is null. spaceName goes both to the view
     * model and to SocialPostCreateUseCase, which shares postApi, socketRepo and postAnalytics
     * with the rest of the graph.
     */
    fun createPostViewModel(spaceId: String?, spaceName: String?) = SocialCreatePostViewModel(
        app, spaceId, spaceId == null, spaceName, "test", false,
        assetSearchUseCase, linksUseCase(),
        SocialPostCreateUseCase(spaceName, postNetworkMapper, profileRepo, postApi, logger, socketRepo, postAnalytics, moshiProvider, widgetDataUseCase),
        resourceHelper, richContentListener, profileRepo, fileHelper, postApi, prefs, null, postAnalytics
    )

    /**
     * The handle, counts and flags are fixed, so every overlay starts from the same arguments;
     * only the post and space vary, and its comment use case is made for them.
     */
    fun commentOverlayViewModel(postId: String, spaceId: String) = SocialPostCreateCommentOverlayViewModel(
        postId, spaceId, "rensanix.user", "none", null, 0, 0, false, false, false,
        profileRepo, assetSearchUseCase, postNetworkMapper, resourceHelper, richContentListener,
        commentCreateUseCase(postId, spaceId), moshiProvider, linksUseCase(), postAnalytics
    )

    /**
     * Each call builds fresh use cases around the shared services. postId and spaceId reach both
     * the view model and the use cases bound to them, so all of them refer to the same post;
     * commentId defaults to null.
     */
    fun postDetailViewModel(postId: String?, spaceId: String?, commentId: String? = null) = SocialPostDetailViewModel(
        postId, spaceId, commentId, false, "test",
        profileRepo, spaceApi, postApi, widgets, socketRepo, resourceHelper,
        UserProfileLogInUseCase(profileRepo, UserState.Companion),
        SocialPostReactionUseCase(profileRepo, postApi, memberCheck, socketRepo, postAnalytics),
        SocialPostCommentReactionUseCase(spaceId, profileRepo, postApi, memberCheck, socketRepo, postAnalytics),
        SocialPostDetailSocketCommentDeletedUseCase(detailMapper),
        SocialPostDetailSocketCommentAddedUseCase(postId, spaceId, profileRepo, postApi, detailMapper),
        SocialPostDeleteUseCase(postApi, socketRepo, postAnalytics),
        detailMapper, richContentListener, postNetworkMapper,
        SocialSpaceJoinUseCase(profileRepo, spaceApi, SocialSpaceAnalytics()),
        SocialPostCommentDeleteUseCase(postId, profileRepo, postApi, socketRepo, postAnalytics),
        SocialShareUtils(resourceHelper), postAnalytics, SocialAnalyticsHelper(profileRepo),
        SocialPollContributeUseCase(widgets, postApi, socketRepo, postAnalytics),
        profileService, prefs, SocialPremiumAnalytics()
    )

    companion object {
        /** Signs the stand-in server's user in, as the login flow does. */
        fun signIn() {
            // The signed-in user's id, handle and name are those the store holds as me, so
            // requests and records agree on who is acting.
            val me = standin.backend.CommunityAStore.me
            // UserState is global, so the sign-in outlasts this call and is seen by every graph
            // and screen in the test.
            UserState.setUserProfile(
                UserProfileDataModel(
                    id = me.getString("id"), google = null, facebook = null, verified = true,
                    profile = SocialUserProfileNetworkModel(
                        handle = me.getString("handle"), name = me.getString("name"), interests = emptyList(),
                        dpUrl = "", summary = null, expSince = null, badges = null, social = null,
                        communication = null, id = me.getString("id")
                    ),
                    gateway = null, flags = null
                )
            )
        }

        /** Runs the main looper until condition holds (at most about five seconds). */
        fun waitFor(condition: () -> Boolean) {
            // Each round idles the main looper before checking, so posted work has run when the
            // condition is read; the sleep then gives background threads time to progress.
            repeat(750) {
                ShadowLooper.idleMainLooper()
                if (condition()) return
                Thread.sleep(20)
            }
            // After the rounds run out there is one last idle and check; check throws
            // IllegalStateException with the message when the condition still fails, which fails
            // the test.
            ShadowLooper.idleMainLooper()
            check(condition()) { "condition not met in time" }
        }

        /** Every value the live data takes from now on. */
        fun <T> LiveData<T>.record(): MutableList<T> = mutableListOf<T>().also { list -> observeForever { list += it } }

        // Returns what Backend.start() returns, so asking for the URL also runs the start that the
        // class comment requires before a graph is built.
        fun backendUrl(): String = Backend.start()
    }
}
