/*
 * Dagger module with no binding methods and an empty companion object.
 */
package `in`.rensanix.community.widgets.pollCreate.di

import dagger.Module

@Suppress("unused")
@Module
abstract class SocialCreatePollInjectionModule {

    companion object

}
