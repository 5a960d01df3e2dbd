/*
 * Wraps one calendar day cell view so the calendar library can bind it.
 */
package `in`.rensanix.design.customviews

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewContainer(view: View) : ViewContainer(view)
