package com.renrivia.mosoundmeter;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the Up arrow in the action bar, which SettingsFragment handles, and hosts
 * one SettingsFragment.
 */
public final class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }
}
