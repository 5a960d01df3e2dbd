/*
 * Holds the injected Moshi instance; Java callers reach its getter as provideMoshi().
 */
package `in`.rensanix.common.network

import com.squareup.moshi.Moshi
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MoshiProvider @Inject constructor(moshi: Moshi) {
    val moshi = moshi

    @JvmName("provideMoshi")
    fun getMoshi(): Moshi = moshi
}
