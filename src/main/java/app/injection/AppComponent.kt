/*
 * Builds from a MushafScreenWidthHelper via setModule, then build, and hands out
 * DetailComponent.Builder.
 */
package app.injection

import app.di.bindings.MushafScreenWidthHelper

interface AppComponent {

    fun getBuilder(): DetailComponent.Builder

    interface Builder {
        fun setModule(module: MushafScreenWidthHelper): Builder
        fun build(): AppComponent
    }
}
