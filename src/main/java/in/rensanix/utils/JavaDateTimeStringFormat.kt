/*
 * Shared DateTimeFormatter instances, each created on first access and reused afterwards.
 * Formatters built without a locale take the default format locale at that first access, so later
 * locale changes do not affect them; the ones given Locale.US always use English month and day
 * names and AM/PM markers.
 */
package `in`.rensanix.utils

import java.time.format.DateTimeFormatter
import java.util.Locale

object JavaDateTimeStringFormat {

    val dd_MMM_yy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd-MMM-yy") }
    val dd_p_MMM_p_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd MMM yyyy") }
    val MMM_p_dd_c_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM dd,yyyy") }
    val MMM_p_dd_c_p_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US) }
    val MMM_p_dd: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM dd") }
    val MMM_p_d_c_p_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US) }
    val MMMM_p_d_c_p_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM d, yyyy") }
    /**
     * The pattern uses a 12-hour hour with leading zero plus an AM/PM marker.
     */
    val oneDayGraphFormat: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("hh:mm a", Locale.US) }
    /**
     * E gives the short day-of-week name.
     */
    val oneWeekGraphFormat: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("E", Locale.US) }
    val oneMonthGraphFormat: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d") }
    /**
     * The doubled quote prints one literal apostrophe before the two-digit year.
     */
    val yearGraphFormat: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM ''yy") }
    val MMM: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM") }
    val MMM_c_p_YYYY: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM, yyyy") }
    val MMM_c_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM-yyyy") }
    val dd_c_MMM_c_yy_c_HH_c_mm_c_ss: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("dd-MMM-yy-HH-mm-ss") }
    /**
     * Numeric two-digit month, separated by underscores.
     */
    val MM_u_dd_u_yyyy: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MM_dd_yyyy") }
}
