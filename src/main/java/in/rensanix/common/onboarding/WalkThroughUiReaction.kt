/*
 * Closed set of walkthrough reactions, with Navigate as its only case.
 */
package `in`.rensanix.common.onboarding

sealed class WalkThroughUiReaction {
    class Navigate : WalkThroughUiReaction()
}
