package app.injection

import co.lanrozo.module.quran.detail.ui.QuranPageFragment

/**
 * The Mushaf page's component, the one [AppComponent.getBuilder] hands a builder for: it injects a
 * page fragment. (The injection root's QuranPageComponent plays this part; its builder also takes
 * the page's module.)
 */
interface DetailComponent {

    fun inject(fragment: QuranPageFragment)

    interface Builder {
        fun build(): DetailComponent
    }
}
