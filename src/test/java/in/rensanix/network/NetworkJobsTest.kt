/*
 * Builds the app's OkHttpClient from NetworkModule with its JWT, version, fingerprint and logging
 * interceptors and a RefreshTokenAuthenticator. It then drives the widgets poll API through that
 * client against Backend. Each test starts signed in: signIn opens a BaseSession and stores its
 * jwt, csrf and device id in JwtStore. signOut ends the session and clears JwtStore and UserState,
 * which are shared singletons that would otherwise carry into the next test. The tests check the
 * headers Backend received, how many refresh calls it saw and what the client stored afterwards.
 */
package `in`.rensanix.network

import android.app.Application
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import `in`.rensanix.auth.JwtInterceptor
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.auth.VersionInterceptor
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.auth.userprofile.UserProfileDataModel
import `in`.rensanix.network.adapter.ArrayListJsonAdapter
import `in`.rensanix.network.adapter.JsonArrayAdapter
import `in`.rensanix.network.adapter.JsonObjectAdapter
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.data.WidgetsApiInterface
import `in`.rensanix.widgets.di.WidgetsInjectionModule
import `in`.rensanix.widgets.models.social.PostRichContentInfoNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePollRequestNetworkModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.backend.Backend
import standin.backend.BaseSession
import start.AppTestRunner

/**
 * The HTTP client and Retrofits of NetworkModule (with the auth headers and the token refresh on
 * 401) and the poll widget API, against the stand-in backend.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NetworkJobsTest {

    private val network = NetworkModule()
    // The app's Moshi (AppModule) less the community's rich-content adapters: polls here carry no rich content.
    private val converter = network.provideMoshiConverterFactory(
        Moshi.Builder().add(JsonObjectAdapter()).add(JsonArrayAdapter()).add(ArrayListJsonAdapter.factory())
            .add(PostRichContentInfoNetworkModel::class.java, object : JsonAdapter<PostRichContentInfoNetworkModel>() {
                // Both directions throw, so any poll reply or request that carried rich content
                // would fail rather than be read.
                override fun fromJson(reader: JsonReader): PostRichContentInfoNetworkModel = throw UnsupportedOperationException()
                override fun toJson(writer: JsonWriter, value: PostRichContentInfoNetworkModel?) = throw UnsupportedOperationException()
            })
            .build()
    )
    private val jwtInterceptor = JwtInterceptor()
    private val logging = network.provideHttpLoggingInterceptor()
    /**
     * The platform and this version string come back as the platform and version headers checked
     * in the first test.
     */
    private val version = VersionInterceptor(AppUtils.getPlatform(), "version_name/1.0.0,version_code/1")
    private val fingerprint = FingerprintInterceptor()
    /**
     * The refresh interface gets the same JWT, logging, version and fingerprint interceptors, so
     * the refresh call carries the old session's cookie, as the expiry test checks.
     */
    private val client: OkHttpClient = network.provideOkHttpClient(
        jwtInterceptor, logging, version,
        RefreshTokenAuthenticator(network.provideRefreshTokenInterface(jwtInterceptor, logging, version, converter, fingerprint)),
        fingerprint
    )
    private val widgets = RensanixWidgetsService(
        WidgetsInjectionModule.provideWidgetsApiInterface(
            WidgetsInjectionModule().provideRensanixWidgetsMoshiApiRetrofit({ client }, converter)
        )
    )

    @Before
    fun signIn() {
        val (jwt, csrf) = BaseSession.start()
        // The third value is sent back as the fingerprint header on every request.
        JwtStore.setCredentials(jwt, csrf, "device-1")
    }

    @After
    fun signOut() {
        // Tears down in the reverse order of signIn, so the next test starts with no session, no
        // stored credentials and no profile.
        BaseSession.end()
        JwtStore.clear()
        UserState.signOutUser()
    }

    private fun profile() = UserProfileDataModel(
        id = "user-1", google = null, facebook = null, verified = true,
        profile = SocialUserProfileNetworkModel("standin_user", "Stand-in User", null, null, null, null, null, null, null),
        gateway = null, flags = null
    )

    private fun newPoll() = SocialCreatePollRequestNetworkModel("Up or down?", listOf("Up", "Down"), 86_400, emptyMap())

    @Test
    fun pollIsCreatedAndReadBackWithTheAuthHeaders() = runBlocking {
        val created = widgets.createSocialPostPollContent(newPoll())
        val id = (created as Result.Success).data.id

        val poll = (widgets.getSocialPostPollData(id) as Result.Success).data
        assertEquals("Up or down?", poll.question)
        assertEquals(listOf("Up", "Down"), poll.options.map { it.text })

        // Backend.received keeps requests in the order they arrived, so the first one to the polls
        // path is the create POST.
        val post = Backend.received.first { it.path == "widgets/v2/polls" }
        assertEquals("POST", post.method)
        // JwtInterceptor sends the jwt as a cookie and the csrf token in its own header.
        assertEquals("jwt=${JwtStore.jwt}", post.header("Cookie"))
        assertEquals(JwtStore.csrf, post.header("x-csrf-token"))
        assertEquals("device-1", post.header(FingerprintInterceptor.HEADER))
        assertEquals("android", post.header(VersionInterceptor.PLATFORM_HEADER))
        assertEquals("version_name/1.0.0,version_code/1", post.header(VersionInterceptor.VERSION_HEADER))
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        val id = (widgets.createSocialPostPollContent(newPoll()) as Result.Success).data.id
        val oldJwt = JwtStore.jwt
        // Expiring the session makes the next call get a 401, which the authenticator answers by
        // refreshing.
        BaseSession.expire()

        val poll = widgets.getSocialPostPollData(id)

        assertTrue(poll is Result.Success)
        assertNotEquals(oldJwt, JwtStore.jwt)
        assertEquals(BaseSession.jwt, JwtStore.jwt)
        assertEquals(BaseSession.csrf, JwtStore.csrf)
        val refreshes = Backend.received.filter { it.path == "auth/auth/refresh" }
        // One 401 leads to one refresh: the retried call succeeds and triggers no second refresh.
        assertEquals(1, refreshes.size)
        // The refresh call goes out with the expired jwt, and the retry goes out with the new one.
        assertEquals("jwt=$oldJwt", refreshes[0].header("Cookie"))
        val retried = Backend.received.last { it.path == "widgets/v2/polls/$id" }
        assertEquals("jwt=${BaseSession.jwt}", retried.header("Cookie"))
    }

    @Test
    fun a401WithAPlainTextOrUnsizedBodyStillRefreshesAndTheCallIsRetried() = runBlocking {
        val id = (widgets.createSocialPostPollContent(newPoll()) as Result.Success).data.id
        // The 401s as the client gets them: plain text of known length, and JSON of unknown length (chunked).
        val bodies = listOf(
            "Unauthorized".toResponseBody(),
            Buffer().writeUtf8("""{"status":"TOKEN_EXPIRED"}""").asResponseBody(null, -1),
        )
        // Each body gets its own expired session and its own refresh, so the loop expects two
        // refresh calls in all.
        for (body in bodies) {
            val oldJwt = JwtStore.jwt
            BaseSession.expire()
            val sent = Request.Builder().url(Backend.url() + "widgets/v2/polls/$id")
                .header("Cookie", "jwt=$oldJwt").header("x-csrf-token", JwtStore.csrf!!).build()
            val unauthorized = Response.Builder().request(sent).protocol(Protocol.HTTP_1_1)
                .code(401).message("Unauthorized").body(body).build()

            // Calls the authenticator directly, with no route, on a hand-built 401 whose request
            // carries the old cookie. Whatever the body's type or length, it must return the
            // request rebuilt with the new cookie.
            val retry = client.authenticator.authenticate(null, unauthorized)!!

            assertNotEquals(oldJwt, JwtStore.jwt)
            assertEquals(BaseSession.jwt, JwtStore.jwt)
            assertEquals("jwt=${BaseSession.jwt}", retry.header("Cookie"))
            // The rebuilt request goes through the same client and must succeed against the
            // renewed session.
            assertEquals(200, client.newCall(retry).execute().use { it.code })
        }
        assertEquals(2, Backend.received.count { it.path == "auth/auth/refresh" })
    }

    @Test
    fun aSignedOutUsersCallsCarryNoAuthHeaders() = runBlocking {
        // With no credentials stored, JwtInterceptor adds neither the cookie nor the csrf header.
        JwtStore.clear()

        widgets.getSocialPostPollData("poll-x")

        val get = Backend.received.last { it.path == "widgets/v2/polls/poll-x" }
        assertNull(get.header("Cookie"))
        assertNull(get.header("x-csrf-token"))
    }

    @Test
    fun unrefreshableSessionEndsWithAnUnauthorizedErrorAndSignOut() = runBlocking {
        UserState.setUserProfile(profile())
        var sessionEvents = 0
        SessionErrorEvent.getSessionErrorEvent().observeForever { sessionEvents++ }
        // Ending the session leaves JwtStore's credentials in place, yet no refresh request
        // reaches Backend.
        BaseSession.end()

        val result = widgets.getSocialPostPollData("poll-x")
        // Delivers the session error event on the main looper before it is counted.
        ShadowLooper.idleMainLooper()

        result as Result.Error
        // The failed call ends as UnAuthorizedAccessException with code 401. It also signs the
        // user out and raises exactly one session error event.
        assertTrue(result.error is NetworkProvider.UnAuthorizedAccessException)
        assertEquals(401, result.responseCode)
        assertEquals(0, Backend.received.count { it.path == "auth/auth/refresh" })
        assertFalse(UserState.isUserLoggedIn())
        assertEquals(1, sessionEvents)
    }
}
