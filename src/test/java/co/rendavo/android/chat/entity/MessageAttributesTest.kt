package co.rendavo.android.chat.entity

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageAttributesTest {

    @Test
    fun attributesWithClientDataSurviveJavaSerialization() {
        val attrs = MessageAttributes().apply { clientData = ClientData().apply { sendTimestamp = 42L } }

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(attrs) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as MessageAttributes

        assertEquals(42L, back.clientData!!.sendTimestamp)
    }
}
