/*
 * Keeps tuning numbers for an app-rating prompt in private companion vars, so every instance
 * shares one copy of them.
 */
package `in`.rensanix.common.helpers.appRate

import android.content.Context
import javax.inject.Inject

class RatingBottomSheetManager @Inject constructor(private val context: Context) {
    /**
     * Built with a direct constructor call instead of being injected, so each manager opens the
     * same named preferences file through a helper of its own.
     */
    private var preferenceHelper = AppRatingPreferenceHelper(context)
    companion object {
        private var initialLaunchDelay = 1;
        private var reminderIntervalDays = 12;
        private var maxPromptCount = 9;
        private var minPositiveCount = 3;
        private var minNegativeCount = 3;

        private var launchesBeforeFeedback = 2
        private var promptsPerSession = 2

        private var ratingDelayDays = 3
        private var maxLaunchCount = 5

        private var retryIntervalDays = 7

        private var minRatingStars = 2

        private var minReviewLength = 2

        private var minSessionCount = 2

    }
}
