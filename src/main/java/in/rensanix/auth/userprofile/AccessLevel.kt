package `in`.rensanix.auth.userprofile

import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Represents the state of the subscription of the user
 *
 */
sealed class AccessLevel {


    /**
     * Visitor, guest or incognito customers belong to this category
     *
     */
    object Visitor : AccessLevel()

    /**
     * User without an active subscription.
     *
     * @state :

        TrialExists  - A free trial is still available
     *
        TrialExhausted - User has consumed the Free Trial Period
     *
     */
    sealed class BasicUser : AccessLevel() {

        /**
         * These hold no data and are compared by identity.
         */
        object TrialExhausted : BasicUser()
        object TrialExists : BasicUser()
    }

    /**
     * Premium/ Pro User are divided into two types :
     *
     * - Trial Exhausted
     * - Trial Exists
     *
     *  Both of them have the following data fields:
     *
     * #subsId   -   active subscription id
     * #subsDate -   date of the subscription
     * #renewalDate - renewal date of the subscription
     * #autoDebit   - is autodebit used for renewal of this particular subscription
     *
     */
    sealed class ProUser(val subsriptionId: String) : AccessLevel() {

        /**
         * @property subsId        - id of the subscription
         * @property subsDate      - date of the subscription
         * @property renewalDate   - date of renewal
         * @property autoDebit     - is autoDebit enabled for future subscription after
         *                           the exhaustion of the current
         */
        data class TrialExhausted(
            val renewalDate: DateTime,
            val subsDate: DateTime,
            val subsId: String,
            val autoDebit: Boolean
        ) : ProUser(subsId)


        /**
         * @property subsId        - id of the subscription
         * @property subsDate      - date of the subscription
         * @property renewalDate   - date of renewal
         * @property autoDebit     - is autoDebit enabled for future subscription after
         *                           the exhaustion of the current
         */
        data class TrialExists(
            val renewalDate: DateTime,
            val subsDate: DateTime,
            val subsId: String,
            val autoDebit: Boolean
        ) : ProUser(subsId) {

            /**
             * Calculates the days left until the renewal date
             *
             * If the calculated value is -ive, 0 is always returned
             */
            fun trialDaysLeft(): Int {
                // daysBetween counts whole days only, and the +1 counts the current day. A renewal
                // 36 hours away gives 1 + 1 = 2. A renewal 3 days in the past gives -3 + 1 = -2.
                return (Days.daysBetween(DateTime.now(), renewalDate).days + 1)
                    .let {
                        // Negative results are clamped, so the -2 above is returned as 0.
                        if (it < 0) 0
                        else it
                    }
            }
        }
    }
}
