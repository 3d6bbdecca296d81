package com.oracle.commonsdk.bindingadapter

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextViewBindingAdapter2Test {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun struckTextIsStillAntiAliased() {
        val view = TextView(RuntimeEnvironment.getApplication())

        TextViewBindingAdapter2.setStrikeThrough(view, true)

        assertTrue(view.paint.isStrikeThruText)
        assertTrue(view.paint.isAntiAlias)
    }
}
