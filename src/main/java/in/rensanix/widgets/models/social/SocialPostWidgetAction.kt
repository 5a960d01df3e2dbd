/*
 * A closed set of two singleton actions, Edit and Delete, which lets a when over them be
 * exhaustive.
 */
package `in`.rensanix.widgets.models.social

sealed class SocialPostWidgetAction {
    object Edit : SocialPostWidgetAction()

    object Delete : SocialPostWidgetAction()
}
