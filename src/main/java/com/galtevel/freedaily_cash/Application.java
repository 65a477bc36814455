/*
 * Creates the shared Preferences once when the process starts, so other classes can reach it
 * statically.
 */
package com.galtevel.freedaily_cash;

import com.galtevel.freedaily_cash.utils.Preferences;

public class Application extends android.app.Application {

    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
