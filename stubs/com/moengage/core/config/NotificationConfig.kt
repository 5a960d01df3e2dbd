// Stand-in for the MoEngage SDK (a host SDK that no registry serves): how push notifications look.
package com.moengage.core.config

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean,
)
