/*
 * Dagger module for the activity; it declares no bindings at all.
 */
package com.example.tt_mob_rensanix_flutter

import dagger.Module

@Module
abstract class MainActivityModule {
    companion object
}
