/*
 * Static wrapper over one private SharedPreferences file named "icmp" that saves and reads longs,
 * booleans, ints, strings and string lists, and removes entries. Every method opens the file
 * lazily through ContextUtil on first use and caches it in the shared static field, so ContextUtil
 * must already hold a context before any call. Writes go through commit, which applies
 * synchronously on the calling thread. String lists are stored as one JSON array string, so
 * saveArray and getArray must use the same key.
 */
package com.obtaza.icmp.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SPUtils {
    /**
     * Cached preferences handle shared by every method; it stays null until the first call opens
     * the file.
     */
    private static SharedPreferences sp;
    private static final String SP_NAME = "icmp";
    public static void saveLong(String key, long value) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        // commit writes to disk before returning, so a call on the main thread waits for the
        // write.
        sp.edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long defaultValue) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defaultValue);
    }

    public static void saveInt(String key, int value) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int defaultValue) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defaultValue);
    }

    public static String saveString(String key, String value) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).commit();
        // Returns the key the value was stored under, not the stored value.
        return key;
    }

    public static String getString(String key, String defaultValue) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        return sp.getString(key, defaultValue);
    }


    /***
     * 保存到sp中
     *
     * @param key
     * @param list
     */
    public static void saveArray(String key, List<String> list) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        // Each element is added to a JSONArray in order, so ["a","b"] is stored as the single
        // string ["a","b"] and an empty list as []. A null list throws at list.size().
        SharedPreferences.Editor editor = sp.edit();

        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.put(list.get(i));
        }
        editor.putString(key, jsonArray.toString());
        editor.commit();
    }

    /**
     * 从sp中获取
     *
     * @param key
     * @return
     */
    public static List<String> getArray(String key) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        List<String> list = new ArrayList<String>();
        // A missing key reads as an empty string, so absent data gives an empty list rather than
        // null.
        String json = sp.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            // If the stored text is not a valid JSON array, the partly filled list is cleared and
            // an empty list is returned.
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String item = jsonArray.getString(i);
                    list.add(item);
                }
            } catch (JSONException ignore) {
                //是脏数据
                list.clear();
            }
        }
        return list;
    }



    /**
     * Keys derived from types are the class name or the Type's toString, so removeClazz and
     * removeObject clear entries that were saved under those exact strings.
     */
    private static String getKey(Class<?> clazz) {
        return clazz.getName();
    }
    private static String getKey(Type type) {
        return type.toString();
    }

    /**
     * The context argument is not used; removal goes through the cached preferences.
     */
    public static void removeObject(Context context, Type type) {
        remove(getKey(type));
    }

    public static void removeClazz(Context context, Class<?> clazz) {
        remove(getKey(clazz));
    }
    public static void remove(String key) {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }
    /**
     * Removes every key in the "icmp" file, including the first-launch flag kept by LoginHelper.
     */
    public static void clear() {
        if (sp == null) {
            sp = ContextUtil.getContext().getSharedPreferences(SP_NAME,
                    Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }
}
