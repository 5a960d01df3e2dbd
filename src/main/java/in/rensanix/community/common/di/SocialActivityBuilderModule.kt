/*
 * Dagger module that declares no bindings, so it contributes nothing to the graph.
 */
package `in`.rensanix.community.common.di

import dagger.Module

@Module
internal abstract class SocialActivityBuilderModule
