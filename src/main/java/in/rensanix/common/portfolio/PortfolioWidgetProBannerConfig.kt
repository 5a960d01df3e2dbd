/*
 * Banner settings with a Moshi-generated adapter; all four strings are nullable, so any field may
 * be absent or null.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioWidgetProBannerConfig(
        val header: String?,
        val description: String?,
        val ctaText: String?,
        val bgColor: String?
)
