/*
 * Builds moderation report events for reported content and reported profiles. Both methods fill a
 * new Properties with the same six reporter, reported-user and reason keys, and reportContent adds
 * three content keys, then pass it to FlutterEventsCollector.sendEvent under "Reported Content" or
 * "Reported Profile". All key strings live once in the companion, so both events emit matching
 * names for shared fields. The class holds no instance state and each call is independent.
 */
package `in`.rensanix.community.common.analytics

import `in`.rensanix.utils.extensions.putProperty
import java.util.Properties
import javax.inject.Inject

class SocialReportAnalytics @Inject constructor() {
    /**
     * Event names and property keys are shared by both methods; editing one constant renames that
     * key in every event that uses it.
     */
    companion object {
        private const val REPORTED_CONTENT_VALUE = "Reported Content"
        private const val REPORTED_PROFILE_VALUE = "Reported Profile"

        private const val REPORTER_HANDLE = "reporter_handle"
        private const val REPORTER_PROFILE_URL = "reporter_profile_url"
        private const val REPORTED_USER_ID = "reported_user_id"
        private const val REPORTED_HANDLE = "reported_handle"
        private const val REPORTED_PROFILE_URL = "reported_profile_url"
        private const val REPORT_REASON = "report_reason"
        private const val REPORTED_CONTENT = "reported_content"
        private const val REPORTED_CONTENT_ID = "reported_content_id"
        private const val REPORTED_CONTENT_URL = "reported_content_url"
    }

    /**
     * All nine values are non-null Strings. reportReason is the last parameter but is inserted
     * sixth; since Properties is a Hashtable, insertion order is not kept anyway.
     */
    fun reportContent(
        reporterHandle: String,
        reporterProfileUrl: String,
        reportedUserId: String,
        reportedHandle: String,
        reportedProfileUrl: String,
        reportedContent: String,
        reportedContentId: String,
        reportedContentUrl: String,
        reportReason: String
    ) {
        val properties = Properties().apply {
            putProperty(REPORTER_HANDLE, reporterHandle)
            putProperty(REPORTER_PROFILE_URL, reporterProfileUrl)
            putProperty(REPORTED_USER_ID, reportedUserId)
            putProperty(REPORTED_HANDLE, reportedHandle)
            putProperty(REPORTED_PROFILE_URL, reportedProfileUrl)
            putProperty(REPORT_REASON, reportReason)
            putProperty(REPORTED_CONTENT, reportedContent)
            putProperty(REPORTED_CONTENT_ID, reportedContentId)
            putProperty(REPORTED_CONTENT_URL, reportedContentUrl)
        }
        FlutterEventsCollector.sendEvent(REPORTED_CONTENT_VALUE, properties)
    }

    /**
     * Sends exactly the first six keys reportContent sends, so profile and content reports differ
     * only by the three content fields and the event name.
     */
    fun reportProfile(
        reporterHandle: String,
        reporterProfileUrl: String,
        reportedUserId: String,
        reportedHandle: String,
        reportedProfileUrl: String,
        reportReason: String
    ) {
        val properties = Properties().apply {
            putProperty(REPORTER_HANDLE, reporterHandle)
            putProperty(REPORTER_PROFILE_URL, reporterProfileUrl)
            putProperty(REPORTED_USER_ID, reportedUserId)
            putProperty(REPORTED_HANDLE, reportedHandle)
            putProperty(REPORTED_PROFILE_URL, reportedProfileUrl)
            putProperty(REPORT_REASON, reportReason)
        }
        FlutterEventsCollector.sendEvent(REPORTED_PROFILE_VALUE, properties)
    }
}
