package com.galtevel.freedaily_cash.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stands in for sign-in: the user's id and token are random on first use, then kept. */
public class Preferences {

    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public String getUniqueId() {
        return getOrCreate("uniqueId");
    }

    public String getToken() {
        return getOrCreate("token");
    }

    private String getOrCreate(String key) {
        if (!sharedPreferences.contains(key)) {
            sharedPreferences.edit().putString(key, UUID.randomUUID().toString()).apply();
        }
        return sharedPreferences.getString(key, null);
    }
}
