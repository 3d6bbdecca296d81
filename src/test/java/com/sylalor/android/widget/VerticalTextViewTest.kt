package com.sylalor.android.widget

import android.view.View.MeasureSpec
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerticalTextViewTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun horizontalTextIsWiderThanHigh() {
        val view = VerticalTextView(RuntimeEnvironment.getApplication())
        view.text = "Bismillah"
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        view.measure(unspecified, unspecified)
        assertTrue(view.measuredHeight > view.measuredWidth)

        view.setOrientation(2)
        view.measure(unspecified, unspecified)
        assertTrue(view.measuredWidth > view.measuredHeight)
    }
}
