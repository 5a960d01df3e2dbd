/*
 * Events the spaces home screen sends; Refresh is the only one.
 */
package `in`.rensanix.community.spacesHome.models

/** What SocialSpacesHomeFragment tells its presenter. */
sealed class SocialSpacesHomeEvent {
    object Refresh : SocialSpacesHomeEvent()
}
