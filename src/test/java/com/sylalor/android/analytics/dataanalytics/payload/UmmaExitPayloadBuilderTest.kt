package com.sylalor.android.analytics.dataanalytics.payload

import com.sylalor.android.analytics.dataanalytics.model.SC
import org.junit.Assert.assertEquals
import org.junit.Test

class UmmaExitPayloadBuilderTest {

    @Test
    fun theExitEventSendsTheExitParams() {
        val payload = UmmaExitPayloadBuilder(targetTypeValue = "apps", location = SC.LOCATION.HOME_PAGE)

        assertEquals(
            "{\"umma_event_name\":\"umma_onexit\",\"umma_status\":\"on_exit\",\"lorrevik_info\":\"INFO\",\"umma_type\":\"apps\"}",
            payload.reservedParams.toString()
        )
    }
}
