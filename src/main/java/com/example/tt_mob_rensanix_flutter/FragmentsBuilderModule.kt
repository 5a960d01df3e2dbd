package com.example.tt_mob_rensanix_flutter

import dagger.Module

/**
 * Dagger module with no bindings yet; it exists so the component graph can include it.
 */
@Module
abstract class FragmentsBuilderModule
