/*
 * Declares an abstract Dagger module that holds no bindings.
 */
package com.example

import dagger.Module

@Module
internal abstract class ModuleBase {
}
