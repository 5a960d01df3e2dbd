/*
 * Hosts the Flutter screen and ties it to native code. onCreate injects the Dagger fields before
 * super.onCreate, so the injected fields are set before Flutter's setup begins.
 * configureFlutterEngine registers the plugins and builds one "rensanix/social" MethodChannel,
 * which it hands to several native singletons. The channel handler dispatches on the method name:
 * navigation calls start SocialActivity with a "page" extra, fetch calls answer from a cache or
 * SharedPreferences, token calls update JwtStore, and a url opens in a custom tab. Profile updates
 * flow the other way, as "update/profile" calls.
 */
package com.example.tt_mob_rensanix_flutter

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.window.SplashScreenView
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.example.tt_mob_rensanix_flutter.basket.BasketRepositoryImpl
import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.helpers.buildCustomTabsIntent
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.community.common.analytics.FlutterEventsCollector
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hosts the Flutter UI and bridges the "rensanix/social" channel to native social screens, token
 * storage and custom tabs.
 */
class MainActivity : FlutterFragmentActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector(), so other components can be injected through this activity.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Used to refresh the user profile in the background after navigation to a profile and after
     * new tokens arrive.
     */
    @Inject
    lateinit var userFetchUsecase: UserFetchUsecase

    @Inject
    lateinit var moshiProvider: MoshiProvider

    @Inject
    lateinit var socialRepo: ISocialUserProfileReadRepo

    @Inject
    lateinit var sharedPref: SharedPreferences

    /**
     * Same type as socialRepo; this instance supplies the profile update stream collected in
     * configureFlutterEngine.
     */
    @Inject
    lateinit var socialProfileRepo: ISocialUserProfileReadRepo

    /**
     * Lazy, so the session is only created on the first get(), in "open/customTab".
     */
    @Inject
    lateinit var customTabsSession: Lazy<CustomTabsSession>

    /**
     * Set in configureFlutterEngine; the profile collector and the call handler both use it after
     * that.
     */
    private lateinit var socialMethodChannel: MethodChannel

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        WatchlistMethodChannel.init(flutterEngine, moshiProvider)

        // This one channel object is shared by the events sender, navigation, basket and remote
        // config setup below, and by the handler further down.
        socialMethodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "rensanix/social")
        SocialEventsChannel.getOrCreate(socialMethodChannel)
        FlutterEventsCollector.eventsSender = SocialEventsChannel.instance
        IAppNavigationImpl.setInstance(socialMethodChannel)
        BasketRepositoryImpl.init(socialMethodChannel)
        // Flags 0 request only the basic package info, which is enough for versionName.
        FirebaseRemoteConfigRepository.setInstance(socialMethodChannel, moshiProvider, packageManager.getPackageInfo(packageName, 0).versionName)

        // Collection runs only while the lifecycle is at least CREATED and stops when the activity
        // is destroyed. Each emission sends "update/profile" with a null argument, so Dart learns
        // only that the profile changed.
        lifecycleScope.launchWhenCreated {
            socialProfileRepo.getProfileUpdates().collect {
                socialMethodChannel.invokeMethod("update/profile", null)
            }
        }

        // Every branch answers result exactly once. An unknown method name gets notImplemented, so
        // Dart sees a MissingPluginException.
        socialMethodChannel.setMethodCallHandler { call, result ->
            when (call.method) {
                "navigate/feed" -> {
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/feed")
                    startActivity(intent)
                    result.success(true)
                }
                "navigate/spaceCreate" -> {
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/spaceCreate")
                    startActivity(intent)
                    result.success(true)
                }
                "navigate/spaceDetail" -> {
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/spaceDetail")
                    // spaceId is required here, because a missing argument makes the non-null cast
                    // throw.
                    intent.putExtra("spaceId", call.argument("spaceId") as String)
                    startActivity(intent)
                    result.success(true)
                }
                "navigate/mySpaces" -> {
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/mySpaces")
                    startActivity(intent)
                    result.success(true)
                }
                "navigate/postDetail" -> {
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/postDetail")
                    intent.putExtra("postId", call.argument("postId") as String)
                    intent.putExtra("spaceId", call.argument("spaceId") as String)
                    // commentId is optional and may be put as null, unlike postId and spaceId.
                    intent.putExtra("commentId", call.argument("commentId") as String?)
                    startActivity(intent)
                    result.success(true)
                }

                "navigate/profile" -> {
                    // The fetch is fire-and-forget, so SocialActivity starts without waiting for
                    // it.
                    lifecycleScope.launch { userFetchUsecase.fetchUserProfile() }
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/profile")
                    val keyProfileUsernameId = call.argument("keyProfileUsernameId") as String?
                    keyProfileUsernameId?.let { intent.putExtra("keyProfileUsernameId", it) }
                    startActivity(intent)
                    result.success(true)
                }
                "navigate/postCreate" -> {
                    val intent = Intent(this, SocialActivity::class.java)
                    intent.putExtra("page", "navigate/postCreate")
                    intent.putExtra("spaceId", call.argument("spaceId") as String?)
                    startActivity(intent)
                    result.success(true)
                }

                "fetch/userSpaces" -> {
                    val cachedSpaces = socialRepo.getCachedSpaces()
                    // Replies with the list of space ids from the cache, or null when nothing is
                    // cached.
                    result.success(cachedSpaces?.memberships?.map { it.space.id })
                }

                "fetch/storedTokens" -> {
                    // The "" default turns a missing key into an empty string, so the non-null
                    // assertion holds.
                    val jwt = sharedPref.getString("jwt", "")!!
                    val csrf = sharedPref.getString("x-csrf-token-rensanix", "")!!
                    val fingerprint = sharedPref.getString("fingerprint", "")!!
                    // The tokens are handed over once. All three must be non-empty, and then they
                    // are removed, so a second call returns an empty map. If only jwt is stored,
                    // the reply is an empty map and the stored values stay.
                    if (jwt.isNotEmpty() && csrf.isNotEmpty() && fingerprint.isNotEmpty()) {
                        sharedPref.edit {
                            putString("jwt", null)
                            putString("x-csrf-token-rensanix", null)
                            putString("fingerprint", null)
                        }
                        result.success(mapOf("jwt" to jwt, "csrf" to csrf, "fingerprint" to fingerprint))
                    } else {
                        result.success(mutableMapOf<String, String>())
                    }
                }

                "update/tokens" -> {
                    val jwt = call.argument("jwt") as String?
                    val csrf = call.argument("csrf") as String?
                    if (jwt.isNullOrEmpty() || csrf.isNullOrEmpty()) {
                        JwtStore.clear()
                        UserState.signOutUser()
                        result.success(true)
                    } else {
                        val fingerprint = call.argument("fingerprint") as String?
                        JwtStore.setCredentials(jwt, csrf, fingerprint)
                        lifecycleScope.launch { userFetchUsecase.fetchUserProfile() }
                        result.success(true)
                    }
                }

                "open/customTab" -> {
                    // The toolbar colour comes from the app's header resource, and the lazily
                    // created session is attached.
                    val customTabsIntent = this.applicationContext.buildCustomTabsIntent(
                        this.getColor(`in`.rensanix.R.color.backgroundPageHeader), 
                        customTabsSession.get()
                    )
                    // Uri.parse throws on a null url.
                    val url = Uri.parse(call.argument("url") as String?)
                    // The tab opens with this activity as the context.
                    customTabsIntent.openCustomTab(this, url)
                    result.success(true)
                }

                else -> {
                    result.notImplemented()
                }
            }
        }
    }

    /**
     * Injection must come before super.onCreate, so the fields are set before Flutter starts
     * configuring the engine.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        Timber.plant(Timber.DebugTree())
        // The window draws behind the system bars, and the Flutter UI handles the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The splash exit listener exists only on Android 12 and later. It removes the splash
            // view at once, with no exit animation.
            splashScreen.setOnExitAnimationListener { removeSplashScreen(it) }
        }
        super.onCreate(savedInstanceState)
        // The notification permission is requested after the activity is created.
        MoengageHelper.requestNotificationPermission(this)
    }

    private fun removeSplashScreen(splashScreenView: SplashScreenView) {
        splashScreenView.remove()
    }
}
