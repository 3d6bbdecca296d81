/*
 * Static helpers over SharedPreferences. Simple values are read and written through the getter or
 * setter that matches their boxed type. Objects are stored by Java-serializing them, mapping the
 * bytes to one char each with ISO-8859-1 and URL-encoding the result into plain text; reading
 * reverses those steps and checks the class. writePreference and readPreference apply the object
 * path to the default preferences, which is what AppSession uses.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;

import logging.Logger;

/**
 * Helper class to read and write values in {@link android.preference.PreferenceManager}
 */
public class SettingsStore {

    /**
     * The class of defaultValue picks the getter, so a null default or any other type returns null
     * without reading. Reading a key stored under another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static Object getPreferenceValue(Context context, String key, Object defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    /**
     * Types other than these five fall back to toString and are stored as a String; a null value
     * reaches value.toString() and throws NullPointerException.
     */
    public static void putPreferenceValue(Context context, String key, Object value) {
        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (value instanceof String) {
            sharedPreferencesEditor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            sharedPreferencesEditor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            sharedPreferencesEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            sharedPreferencesEditor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            sharedPreferencesEditor.putLong(key, (Long) value);
        } else {
            sharedPreferencesEditor.putString(key, value.toString());
        }

        EditorCompat.apply(sharedPreferencesEditor);
    }

    public static SharedPreferences openPreferences(String filename, Context context) {
        // MODE_PRIVATE keeps the named file readable only by this app.
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when decoding or reading the stream fails; these errors are logged, not thrown.
     */
    private static Object deserialize(String string) {
        Object object = null;
        ObjectInputStream in = null;
        ByteArrayInputStream bi = null;
        try {
            // The URL encoding is undone first, then each char is turned back into one byte.
            // ISO-8859-1 maps chars 0 to 255 onto bytes 0 to 255, so the bytes come back exactly
            // as serialize wrote them.
            string = URLDecoder.decode(string, "UTF-8");
            byte[] data = string.getBytes("ISO-8859-1");
            bi = new ByteArrayInputStream(data);
            in = new ObjectInputStream(bi);
            object = in.readObject();
        } catch (UnsupportedEncodingException uee) {
            Logger.e(uee);
        } catch (OptionalDataException ode) {
            Logger.e(ode);
        } catch (IOException ioe) {
            Logger.e(ioe);
        } catch (ClassNotFoundException cnfe) {
            Logger.e(cnfe);
        } finally {
            try {
                if (bi != null)
                    bi.close();
            } catch (IOException e) {
                Logger.e(e);
            }
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                Logger.e(e);
            }
        }

        return object;
    }

    /**
     * Reads a {@link Serializable} object stored as a string in {@link SharedPreferences}.
     * @param preferences where the object search
     * @param key which identifies the {@link Object}
     * @param klass class of the returned object
     * @return {@link Object} found from {@link SharedPreferences}
     */
    public static <T> T readObject(SharedPreferences preferences, String key, Class<T> klass) {
        String object;
        // A missing key or a failed deserialize gives null.
        if ((object = preferences.getString(key, null)) != null) {
            Object result = deserialize(object);
            // The stored object must be an instance of klass or of a subtype of it; otherwise null is
            // returned.
            if (result != null && klass.isInstance(result)) {
                return klass.cast(result);
            }
        }
        return null;
    }

    public static boolean writePreference(Context context, String key, Serializable object) {
        return writeObject(PreferenceManager.getDefaultSharedPreferences(context), key, object);
    }

    public static <T> T readPreference(Context context, String key, Class<T> klass) {
        return readObject(PreferenceManager.getDefaultSharedPreferences(context), key, klass);
    }

    /**
     * Stores a {@link Serializable} object as a string in {@link SharedPreferences}.
     * @param preferences {@link SharedPreferences} that is going to be updated
     * @param key which identifies the {@link Object}
     * @param object that is going to be stored
     * @return whether write successfully or not
     */
    public static boolean writeObject(SharedPreferences preferences, String key, Serializable object) {
        // putString with null removes the key, so writing null deletes the entry and reports
        // success.
        if (object == null) {
            preferences.edit().putString(key, null).apply();
            return true;
        } else {
            String value = serialize(object);
            // serialize returns null when writing the object stream fails, for example when an
            // object reached from the value is not Serializable; nothing is then written and the
            // result is false.
            if (value != null) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                preferences.edit().putString(key, value).apply();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Serialize objects to string which will be stored in shared preferences
     *
     * @param object requires to extend {@link Serializable}
     * @return String stored in shared preferences
     */
    private static String serialize(Serializable object) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        String results = null;
        ObjectOutputStream so = null;
        try {
            so = new ObjectOutputStream(bo);
            so.writeObject(object);
            // Each byte becomes one char, then URL encoding turns the text into plain ASCII: a
            // byte 0xE9 becomes 'é', which encodes as %C3%A9, and a space byte becomes '+'.
            results = bo.toString("ISO-8859-1");
            results = URLEncoder.encode(results, "UTF-8");
        } catch (IOException ioe) {
            Logger.e(ioe);
        } finally {
            try {
                if (so != null)
                    so.close();
            } catch (IOException ioe) {
                Logger.e(ioe);
            }
            try {
                bo.close();
            } catch (IOException e) {
                Logger.e(e);
            }
        }
        return results;
    }

    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used; null when Editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (null!=applyMethod){
                    // Any failure while invoking apply falls through to commit, which writes
                    // synchronously.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            editor.commit();
        }

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }
    }
}
