package `in`.rensanix.common.network

import com.squareup.moshi.Moshi
import dagger.Reusable
import javax.inject.Inject

/**
 * Reusable lets Dagger cache and share one instance without scoping it.
 */
@Reusable
internal class MoshiProvider @Inject constructor(moshi: Moshi) {
    val moshi = moshi

}
