package `in`.rensanix.design

/** Base of the app's plain bottom sheets: a sheet drawn with rounded top corners. */
open class BaseBottomSheetFragment : RoundedTopCornersBottomSheet()
