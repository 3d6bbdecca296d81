package co.rendavo.android.module.web.params

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaParamTest {

    @Test
    fun paramWithLocationAndMediaSurvivesJavaSerialization() {
        val param = MediaParam(
            "desc", "<p>hi</p>", LocationParam("Lahore", "31.5", "74.3"),
            arrayListOf(MediaContentParam("image", "/sdcard/a.jpg", null, null, "pending"))
        )

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(param) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as MediaParam

        assertEquals("Lahore", back.location!!.address)
        assertEquals("/sdcard/a.jpg", back.content!![0].localPath)
    }
}
