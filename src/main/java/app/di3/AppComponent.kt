/*
 * Dependency component contract that holds the Application, which its Builder supplies before
 * build.
 */
package app.di3

import android.app.Application

interface AppComponent {
    fun getApplication(): Application
    fun setApplication(application: Application)
    interface Builder {
        fun setApplication(application: Application): Builder
        fun build(): AppComponent
    }
}
