/*
 * Keeps one process-wide wrapper around the private "MyPref" preferences file and writes string
 * values into it. getInstance must come first, because the constructor reads the context that
 * getInstance stores.
 */
package com.dalberex.esh.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private static PreferenceStore instance;
    SharedPreferences preferences;
    private static Context appContext;

    private PreferenceStore() {
        preferences = appContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context ctx) {
        // The context is stored on every call, but only the first call builds the instance, so
        // later contexts never change which file is open.
        appContext = ctx;
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }


    public void putString(String key,String value)
    {
        if(preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // apply updates memory at once and writes to disk in the background.
            editor.apply();
        }
    }


}
