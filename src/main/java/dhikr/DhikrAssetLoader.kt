/*
 * Reads the bundled default-dhikr.json asset as UTF-8 text and parses it with Gson into a
 * DhikrItemOrigin list. Any exception is printed and the method returns null.
 */
package dhikr

import app.dhikr.DhikrItemOrigin
import co.rendavo.android.OracleApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.StandardCharsets

class DhikrAssetLoader {

  fun loadDefaultDhikr(): List<DhikrItemOrigin>? {
    var result: List<DhikrItemOrigin>? = null
    try {
      val inputStream = OracleApp.instance.assets.open("default-dhikr.json")
      val buffer = ByteArray(inputStream.available())
      inputStream.read(buffer)
      inputStream.close()

      val content = String(buffer, StandardCharsets.UTF_8)
      val gson = Gson()
      result = gson.fromJson(content, DefaultDhikrTypeToken().type)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return result
  }

  /**
   * The subclass records the full generic List type, so Gson builds DhikrItemOrigin elements
   * rather than untyped maps.
   */
  class DefaultDhikrTypeToken : TypeToken<List<DhikrItemOrigin>>()
}
