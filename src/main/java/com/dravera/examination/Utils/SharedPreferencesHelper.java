/*
 * Wraps one private SharedPreferences file named by the caller, with typed put and get helpers for
 * strings, ints and booleans.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private Context context;

    /**
     * MODE_PRIVATE keeps the file readable only by this app; the editor made here is replaced on
     * every put.
     */
    public SharedPreferencesHelper(Context context, String spName) {
        this.context = context;
        this.sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        this.editor = sp.edit();
    }


    /**
     * Each put takes a fresh editor and calls apply, which updates memory at once and writes to
     * disk in the background.
     */
    public void putValue(String key, String value) {
        this.editor = sp.edit();
        this.editor.putString(key, value);
        this.editor.apply();
    }

    public void putIntValue(String key, int value) {
        this.editor = sp.edit();
        this.editor.putInt(key, value);
        this.editor.apply();
    }

    /**
     * The Boolean is unboxed by putBoolean, so value must not be null.
     */
    public void putBooleanValue(String key, Boolean value) {
        this.editor = sp.edit();
        this.editor.putBoolean(key, value);
        this.editor.apply();
    }


    /**
     * Missing keys return null, 0 or false, so an absent int or boolean reads the same as a stored
     * 0 or false.
     */
    public String getValue(String key) {
        return sp.getString(key, null);
    }

    public int getIntValue(String key) {
        return sp.getInt(key, 0);
    }

    public Boolean getBooleanValue(String key) {
        return sp.getBoolean(key, false);
    }

}
