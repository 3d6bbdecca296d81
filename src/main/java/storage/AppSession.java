/*
 * Keeps key/value session data for the whole process in one instance, either in an in-memory
 * ArrayMap of SessionCacheValue entries or persisted to the default SharedPreferences through
 * SettingsStore. Persistent values are turned into JSON with Gson, wrapped in a SessionCacheValue
 * and written in Java-serialized form, while memory-only entries hold the object itself. Reads
 * look in memory first and fall back to preferences, decoding the JSON into the requested class,
 * and give a value only if its entry is not expired and accepts the given identifier. The get and
 * put variants all end in getIfValid and store; warmUp rewrites a fixed set of keys as persistent
 * entries.
 */
package storage;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import co.rendavo.android.module.forum.data.AnswerNote;
import co.rendavo.android.module.home.data.HomeShowLogic;
import co.rendavo.android.module.home.data.PreloadData;
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo;
import co.rendavo.android.network.model.response.PrayTimesShareResult;
import co.rendavo.android.storage.SessionCacheValue;
import co.rendavo.android.storage.db.entity.Verse;

import com.google.gson.Gson;
import com.lanrozo.prayer.location.AILocationInfo;
import com.lanrozo.prayer.prayertime.data.PrayerTimeType;

import java.io.Serializable;
import java.util.HashMap;

import logging.Logger;

public class AppSession {

    protected String tag = getClass().getSimpleName();
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AppSession instance = null;
    /**
     * The application context, so holding it for the life of the process keeps no Activity alive.
     */
    private final Context context;
    /**
     * Holds memory-only entries and the ones warmUp copies in; a persistent store does not add to
     * it.
     */
    private ArrayMap<String, SessionCacheValue> memoryCache;

    /** The app's session, as its callers also name it. */
    public static AppSession prefs(Context context) {
        return getInstance(context);
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static AppSession getInstance(Context context) {
        if (instance == null) {
            synchronized (AppSession.class) {
                if (instance == null) {
                    instance = new AppSession(context);
                }
            }
        }
        return instance;
    }

    private AppSession(Context context) {
        this.context = context.getApplicationContext();
        memoryCache = new ArrayMap<>();
    }

    @Nullable
    public <T> T get(String key, Class<T> klass) {
        return getIfValid(key, null, klass);
    }

    /**
     * retrieveFromDb records where the entry came from, because the two places hold the value in
     * different forms: the object itself in memory, its JSON text in preferences. matchIdentifier
     * goes to the entry's isValid, and get passes null.
     */
    public <T> T getIfValid(String key, String matchIdentifier, Class<T> klass) {
        // Try to get the session from memory cache
        SessionCacheValue temp;
        boolean retrieveFromDb = false;

        // A memory entry wins over preferences, even when a later persistent write under the same
        // key has changed the stored value.
        if (memoryCache.containsKey(key)) {
            temp = memoryCache.get(key);
        } else {
            try {
                temp = SettingsStore.readPreference(context, key, SessionCacheValue.class);
                retrieveFromDb = true;
            } catch (Exception e) {
                // An entry that fails to read is dropped from both preferences and memory, so the
                // next read finds nothing instead of failing again.
                remove(key);
                return null;
            }
        }

        // A missing key gives null from readPreference and ends here with null.
        if (temp != null && !temp.isExpired() && temp.isValid(matchIdentifier)) {
            Object object = temp.getObj();
            if (object != null)
                try {
                    if (retrieveFromDb) {   // If it is retrieved from db need to convert back to object
                        Gson gson = new Gson();
                        // The persisted value is JSON text; if it is not a String the cast throws,
                        // which is logged below and gives null.
                        object = gson.fromJson((String) object, klass);
                        // Kotlin's Boolean::class.java is boolean.class, which cast() refuses for a Boolean.
                        return klass.isPrimitive() ? (T) object : klass.cast(object);
                    } else {
                        // Passes only when the stored class is klass or a supertype of it: a
                        // stored Integer is returned for Integer.class, but asking for
                        // Number.class gives null, and so does boolean.class for a stored Boolean.
                        if (object.getClass().isAssignableFrom(klass)) {
                            return klass.cast(object);
                        }
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
        }
        return null;
    }

    /** Same as {@link #get}. */
    @Nullable
    public <T> T getValue(String key, Class<T> klass) {
        return get(key, klass);
    }

    /** Same as {@link #get}. */
    @Nullable
    public <T> T getObject(String key, Class<T> klass) {
        return get(key, klass);
    }

    /** Same as {@link #get}. */
    @Nullable
    public <T> T getSetting(String key, Class<T> klass) {
        return get(key, klass);
    }

    /**
     * Keeps a value across restarts when it can be persisted (it is Serializable, as strings,
     * numbers, booleans and the app's beans are); anything else is kept in memory for this run.
     */
    public boolean put(String key, Object value) {
        // A null value counts as persistent, so put(key, null) clears the preference entry but
        // leaves any memory entry in place.
        return put(key, value, value == null || value instanceof Serializable);
    }

    /** Stores the value persistently (in SharedPreferences) or only in memory. */
    public boolean put(String key, Object value, boolean persistent) {
        return storeConditional(key, value, persistent);
    }

    public boolean putValue(String key, Object value) {
        return put(key, value);
    }

    public boolean putObject(String key, Object value) {
        return put(key, value);
    }

    public boolean putBoolean(String key, boolean value) {
        // A Boolean is Serializable, so it always takes the persistent path.
        return put(key, value, true);
    }

    public boolean storePersistent(String key, Object value) {
        // Expire 0 and no identifier; how 0 is read is decided by SessionCacheValue.isExpired.
        return storeExpiring(key, value, 0L, true);
    }

    public boolean storeExpiring(String key, Object value, long expire, Boolean persistent) {
        return store(key, value, expire, persistent, null);
    }

    public boolean storeConditional(String key, Object value, boolean persistent) {
        return storeExpiring(key, value, 0L, persistent);
    }

    public void remove(String key) {
        // Writing null with persistent true removes the preference key, since SharedPreferences
        // treats putString with null as remove; the memory entry is dropped next.
        storeConditional(key, null, true);
        memoryCache.remove(key);
    }

    public boolean store(String key, Object value, long expire, Boolean persistent, String identifier) {
        if (value != null) {
            SessionCacheValue cacheValue;
            if (persistent) {
                // The JSON is built before the Serializable check. The check looks at the original
                // value, while what gets written is the SessionCacheValue that holds the JSON
                // text.
                String jsonString = new Gson().toJson(value);
                cacheValue = new SessionCacheValue(key, jsonString, expire, persistent, identifier);
                // A value that is not Serializable is refused with false, and nothing is stored in
                // preferences or memory.
                if (value instanceof Serializable)
                    return SettingsStore.writePreference(context, key, cacheValue);
                else {
                    StringBuilder sb = new StringBuilder("Object[");
                    sb.append(value.getClass().getName());
                    sb.append("] is not serializable. Not support to store it into SharedPreference");
                    return false;
                }
            }
            // Memory-only path: the entry is given the object itself rather than JSON, so
            // getIfValid returns it without decoding.
            cacheValue = new SessionCacheValue(key, value, expire, persistent, identifier);
            memoryCache.put(key, cacheValue);
            return true;
        }else{
            // With persistent true only the preference is cleared, with false only the memory
            // entry.
            if (persistent) {
                return SettingsStore.writePreference(context, key, null);
            }else {
                memoryCache.remove(key);
                return true;
            }
        }
    }

    /**
     * Reads known stored values and stores them again as persistent entries.
     */
    public void warmUp() {
        // Each value found is written back through storePersistent, so it is stored as JSON with
        // expire 0 and no identifier, and any expiry or identifier it had is not carried over.
        // Several keys are also put in memory with the object itself, so later reads of them skip
        // JSON decoding.
        Object temp;
        // Try to get the value from the memory cache or the preferences
        temp = getCached("quran.model.Verse.SP_KEY_LAST_READ", Verse.class);
        if (temp != null) {
            Verse object = (Verse) temp;
            storePersistent("quran.model.Verse.SP_KEY_LAST_READ", object);
        }
        temp = getCached("first_time_installed_start", Boolean.class);
        if (temp != null) {
            Boolean object = (Boolean) temp;
            memoryCache.put("first_time_installed_start", new SessionCacheValue("first_time_installed_start", object, 0L, true, null));
            storePersistent("first_time_installed_start", object);
        }
        temp = getCached("shown_word_intro", Boolean.class);
        if (temp != null) {
            Boolean object = (Boolean) temp;
            memoryCache.put("shown_word_intro", new SessionCacheValue("shown_word_intro", object, 0L, true, null));
            storePersistent("shown_word_intro", object);
        }
        temp = getCached("key_last_know_location_city", AILocationInfo.class);
        if (temp != null) {
            AILocationInfo object = (AILocationInfo) temp;
            memoryCache.put("key_last_know_location_city", new SessionCacheValue("key_last_know_location_city", object, 0L, true, null));
            storePersistent("key_last_know_location_city", object);
        }
        temp = getCached("last_fetch_timestamp", Long.class);
        if (temp != null) {
            Long object = (Long) temp;
            memoryCache.put("last_fetch_timestamp", new SessionCacheValue("last_fetch_timestamp", object, 0L, true, null));
            storePersistent("last_fetch_timestamp", object);
        }
        temp = getCached("oracle_version_code", Integer.class);
        if (temp != null) {
            Integer object = (Integer) temp;
            memoryCache.put("oracle_version_code", new SessionCacheValue("oracle_version_code", object, 0L, true, null));
            storePersistent("oracle_version_code", object);
        }
        temp = getCached("key_home_preload_data", PreloadData.class);
        if (temp != null) {
            PreloadData object = (PreloadData) temp;
            storePersistent("key_home_preload_data", object);
        }
        temp = getCached("SP_HOME_SHOW_LOGIC", HomeShowLogic.class);
        if (temp != null) {
            HomeShowLogic object = (HomeShowLogic) temp;
            memoryCache.put("SP_HOME_SHOW_LOGIC", new SessionCacheValue("SP_HOME_SHOW_LOGIC", object, 0L, true, null));
            storePersistent("SP_HOME_SHOW_LOGIC", object);
        }
        temp = getCached("first_time_initialize", Boolean.class);
        if (temp != null) {
            Boolean object = (Boolean) temp;
            memoryCache.put("first_time_initialize", new SessionCacheValue("first_time_initialize", object, 0L, true, null));
            storePersistent("first_time_initialize", object);
        }
        for (PrayerTimeType type : PrayerTimeType.values()) {
            // One key per PrayerTimeType constant, built from the constant's enum name.
            String key = "key_of_alarm_" + type.name();
            temp = getCached(key, Integer.class);
            if (temp != null) {
                Integer object = (Integer) temp;
                storePersistent(key, object);
            }
        }
        temp = getCached("key_location_search_history", HashMap.class);
        if (temp != null) {
            // The map is stored as its JSON text, a String, and storePersistent encodes that
            // String as JSON again; get with String.class then returns the map's JSON text.
            storePersistent("key_location_search_history", new Gson().toJson(temp));
        }
        temp = getCached("quran.model.QuranSetting.SP_KEY_TRANSLATION", Boolean.class);
        if (temp != null) {
            storePersistent("quran.model.QuranSetting.SP_KEY_TRANSLATION", temp);
        }
        temp = getCached("quran.model.QuranSetting.SP_KEY_TRANSLITERATION", Boolean.class);
        if (temp != null) {
            storePersistent("quran.model.QuranSetting.SP_KEY_TRANSLITERATION", temp);
        }
        temp = getCached("quran.model.QuranSetting.SP_KEY_AUDIO_SYNC", Boolean.class);
        if (temp != null) {
            storePersistent("quran.model.QuranSetting.SP_KEY_AUDIO_SYNC", temp);
        }
        temp = getCached("share_prayer_times_result", PrayTimesShareResult.class);
        if (temp != null) {
            storePersistent("share_prayer_times_result", temp);
        }
        temp = getCached("sp_key_prayertime_fix", PrayerTimeFixInfo.class);
        if (temp != null) {
            storePersistent("sp_key_prayertime_fix", temp);
        }
        temp = getCached("sp_key_answer_note", AnswerNote.class);
        if (temp != null) {
            storePersistent("sp_key_answer_note", temp);
        }
    }

    /**
     * The same lookup as getIfValid with a null identifier, except that it never decodes JSON: it
     * returns the stored object only when its class matches klass, as in getIfValid's memory
     * branch.
     */
    private <T> T getCached(String key, Class<T> klass) {
        SessionCacheValue temp;

        if (memoryCache.containsKey(key)) {
            temp = memoryCache.get(key);
        } else {
            try {
                temp = SettingsStore.readPreference(context, key, SessionCacheValue.class);
            } catch (Exception e) {
                // As in getIfValid, an entry that cannot be read is removed from preferences and
                // memory.
                remove(key);
                return null;
            }
        }

        if (temp != null && !temp.isExpired() && temp.isValid(null)) {
            Object object = temp.getObj();
            if (object != null)
                try {
                    if (object.getClass().isAssignableFrom(klass)) {
                        return klass.cast(object);
                    }
                } catch (Exception e) {
                    Logger.e(e);
                }
        }
        return null;
    }

}
