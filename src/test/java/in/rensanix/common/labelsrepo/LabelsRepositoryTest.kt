/*
 * Runs LabelsRepository against Backend and checks two side effects: which label paths Backend
 * received, and what the repository wrote into the "tokens" preferences. repository() builds the
 * remote source from the main API Retrofit and, unless told otherwise, the analyze Retrofit for
 * common labels. Refreshes finish after refreshLabelsIfStale returns, so the tests poll with
 * waitFor instead of asserting at once.
 */
package `in`.rensanix.common.labelsrepo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.ILabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.RemoteDataSourceImpl
import `in`.rensanix.network.AppUtils
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import standin.backend.Backend
import start.AppTestRunner

/** LabelsRepository over its remote data source, against the stand-in backend. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LabelsRepositoryTest {

    private lateinit var prefs: SharedPreferences
    private val network = NetworkModule()
    private val client = OkHttpClient()
    private val converter = network.provideMoshiConverterFactory(Moshi.Builder().build())

    @Before
    fun setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tokens", Context.MODE_PRIVATE)
        // commit() writes synchronously, so each test starts with no stamp and no flag before the
        // repository reads them.
        prefs.edit().clear().commit()
    }

    private fun repository(commonLabels: Retrofit = network.provideAnalyzeApiRetrofit({ client }, converter)) =
        LabelsRepository(
            RemoteDataSourceImpl(
                network.provideRensanixApiRetrofit({ client }, converter).create(ILabelsApiInterface::class.java),
                commonLabels.create(CommonLabelsApiInterface::class.java)
            ),
            prefs
        )

    /**
     * The condition is checked before every sleep, so one that is already true returns at once.
     * The main looper is never idled here, and the wait throws after 10 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /**
     * Paths are compared as Backend records them, without a leading slash.
     */
    private fun fetched(path: String) = Backend.received.any { it.path == path }

    @Test
    fun aFirstRefreshClearsTheFlagsStampsAndFetchesBothLabelSets() {
        // The stamp must be at least this start time. That proves it was written by this refresh,
        // not left from before.
        val before = System.currentTimeMillis()
        repository().refreshLabelsIfStale()

        waitFor { fetched("api/product/labels") && fetched("analyze/common/labels") }
        waitFor { prefs.getLong("LABELS_DB_TIMESTAMP", 0L) >= before }
        // getBoolean defaults to true here, so reading false means the repository wrote false.
        assertFalse(prefs.getBoolean("IS_COMMON_LABELS_NOT_FETCHED", true))
    }

    @Test
    fun aFailedCommonLabelsFetchMarksTheLabelsForRepopulation() {
        // a stamp from a day ago with both sets fetched goes straight to the fetch
        prefs.edit()
            .putLong("LABELS_DB_TIMESTAMP", System.currentTimeMillis() - 24L * 60 * 60 * 1000)
            .putBoolean("IS_COMMON_LABELS_NOT_FETCHED", false)
            .commit()
        // This uses the same client and converter but AppUtils.getBaseUrl() instead of the analyze
        // Retrofit, so the common-labels request goes to another base URL. The test relies on that
        // request failing.
        val noCommonLabels = Retrofit.Builder().baseUrl(AppUtils.getBaseUrl()).client(client).addConverterFactory(converter).build()

        repository(commonLabels = noCommonLabels).refreshLabelsIfStale()

        // The default is false here, so reading true proves the failure path wrote the flag.
        waitFor { prefs.getBoolean("IS_COMMON_LABELS_NOT_FETCHED", false) }
        assertTrue(fetched("api/product/labels"))
    }

    @Test
    fun tagFilteredLabelsKeepOnlyThatTag() {
        // runBlocking waits for the suspend call. The cast throws ClassCastException if the result
        // is not a Success.
        val labels = runBlocking { repository().getAllTagFilteredLabels("mfWidget") }

        assertEquals(
            setOf("retCagr", "expRatio", "aum"),
            (labels as Result.Success<List<LabelDataModel>>).data.map { it.backL }.toSet()
        )
    }
}
