/*
 * Declares a Dagger module that has no bindings or provider methods of its own.
 */
package `in`.rensanix.community.spaceCreate.domain

import dagger.Module

@Module
abstract class SocialSpaceCreateInjectionModule {

}
