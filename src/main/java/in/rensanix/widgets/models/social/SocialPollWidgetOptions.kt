/*
 * Holds one poll option: an id, its text and a vote count.
 */
package `in`.rensanix.widgets.models.social

data class SocialPollWidgetOptions(
    val id: String,
    val optionText: String,
    val voteCount: Int
)
