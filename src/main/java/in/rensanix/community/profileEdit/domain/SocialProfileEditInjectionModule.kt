/*
 * Declares a Dagger module for profile editing that contributes no bindings.
 */
package `in`.rensanix.community.profileEdit.domain

import dagger.Module

@Module
abstract class SocialProfileEditInjectionModule {

}
