/*
 * Shared tools for the contest tests: a repository built on the same Retrofit setup the app uses,
 * a way to collect uncaught throwables while a block runs, and a way to turn a callback-style
 * repository call into a returned value. await runs the call off the main thread and keeps
 * settling the main looper through ScreenHost, so callbacks posted there still run. Each
 * repository() call builds a new instance with nothing kept from earlier calls.
 */
package `in`.rensanix.stockpickr

import com.squareup.moshi.Moshi
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.singlestock.SingleStockApiInterface
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.main.ScreenHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import standin.backend.Backend
import java.util.concurrent.CopyOnWriteArrayList

/** The contest's repository as the app builds it, on the api/ Retrofit pointed at the stand-in backend. */
internal object StockpickrTestKit {
    fun repository(): StockPickerRepository {
        // Started here as well, so a repository can be built before a test's setUp has started
        // Backend.
        Backend.start()
        val network = NetworkModule()
        val client = OkHttpClient()
        val moshi = network.provideMoshiConverterFactory(Moshi.Builder().build())
        val retrofit = network.provideRensanixApiRetrofit({ client }, moshi)
        return StockPickerRepository(
            StockPickerDataSourceImpl(
                retrofit.create(StockPickerApi::class.java),
                retrofit.create(SingleStockApiInterface::class.java),
                network.provideAuthApiRetrofit({ client }, moshi).create(AuthAPIInterface::class.java)
            )
        )
    }

    /** Runs [block] with what nothing caught (such as a crash in a main-thread callback) collected, not printed; returns it. */
    fun crashesDuring(block: () -> Unit): List<Throwable> {
        // A thread-safe list, because the handler can be called from any thread while block runs.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Replaces the process-wide default handler, so throwables that no one else catches are
        // collected here instead of being printed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            // Restored in finally, so even if block throws, later tests see the default handler as
            // it was.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        return crashes
    }

    /** Runs a repository call off the main thread and settles the main looper until its callback answers. */
    fun <T> await(call: suspend ((T) -> Unit) -> Unit): T {
        var answer: T? = null
        // The call runs on Dispatchers.IO while this thread settles the main looper, so a callback
        // posted to the main thread can run and set answer.
        CoroutineScope(Dispatchers.IO).launch { call { answer = it } }
        // Only a non-null answer ends the wait, and that is what makes the answer!! below hold.
        ScreenHost.waitFor { answer != null }
        return answer!!
    }
}
