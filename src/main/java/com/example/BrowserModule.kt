/*
 * Dagger module that declares no bindings, so it adds nothing to the graph.
 */
package com.example

import dagger.Module

@Module
abstract class BrowserModule {

}
