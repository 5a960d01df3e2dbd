/*
 * Declares an empty Dagger module that currently contributes no bindings.
 */
package `in`.rensanix.community.engagementcard.domain

import dagger.Module

@Module
abstract class EngagmentCardModule {

}
