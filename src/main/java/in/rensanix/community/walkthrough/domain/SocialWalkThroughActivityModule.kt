/*
 * Declares a Dagger module for the walkthrough activity that has no bindings or providers.
 */
package `in`.rensanix.community.walkthrough.domain

import dagger.Module

@Module
abstract class SocialWalkThroughActivityModule
