/*
 * Hosts a single TaskBanner fragment that fills the activity's content view.
 */
package com.galtevel.freedaily_cash;

import android.app.Activity;
import android.os.Bundle;

import com.galtevel.freedaily_cash.fragment.TaskBanner;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new TaskBanner()).commit();
        }
    }
}
