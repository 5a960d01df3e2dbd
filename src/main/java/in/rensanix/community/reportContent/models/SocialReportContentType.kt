/*
 * Declares an empty singleton with no members or behavior here.
 */
package `in`.rensanix.community.reportContent.models

object SocialReportContentType
