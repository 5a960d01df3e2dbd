/*
 * An empty Dagger module listed in AppComponent; as written it contributes no bindings.
 */
package com.example.tt_mob_rensanix_flutter

import dagger.Module

@Module
internal abstract class ActivityBuilderModule
