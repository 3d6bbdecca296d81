/*
 * Carries the generic HashMap<Int, String> type so that Gson can read the stored sound-URI map.
 */
package com.lanrozo.prayer.notification

import com.google.gson.reflect.TypeToken

class SoundUriTypeToken : TypeToken<HashMap<Int, String>>()
