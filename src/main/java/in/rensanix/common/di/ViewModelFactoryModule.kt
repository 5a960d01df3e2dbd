/*
 * Dagger module declared with no bindings or methods of its own.
 */
package `in`.rensanix.common.di

import dagger.Module

@Module
abstract class ViewModelFactoryModule {
}
