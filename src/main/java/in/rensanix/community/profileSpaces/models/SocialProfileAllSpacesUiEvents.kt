/*
 * Defines two UI events: a toast carrying text, and dismissing the fragment.
 */
package `in`.rensanix.community.profileSpaces.models

internal sealed class SocialProfileAllSpacesUiEvents {
    data class Toast(val string: String) : SocialProfileAllSpacesUiEvents()
    object DismissFragment: SocialProfileAllSpacesUiEvents()
}
