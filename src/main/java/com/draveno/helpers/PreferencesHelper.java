/*
 * Keeps the id of the last chosen drawer entry in private shared preferences, so it outlives the
 * activity; NavigationDrawerAdapter writes it and NavigationViewHelper reads it back.
 */
package com.draveno.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Wraps the app's shared preferences.
 */
@Singleton
public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "draveno";
    private static final String KEY_SELECTED_MENU_ENTRY = "selected_menu_entry";

    private final SharedPreferences preferences;

    @Inject
    public PreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The id of the drawer entry last chosen, or 0 when none has been.
     */
    public int getSelectedMenuEntry() {
        return preferences.getInt(KEY_SELECTED_MENU_ENTRY, 0);
    }

    public void setSelectedMenuEntry(int menuEntryId) {
        // apply() writes to disk in the background, but reads made later in this process already
        // see the new value.
        preferences.edit().putInt(KEY_SELECTED_MENU_ENTRY, menuEntryId).apply();
    }
}
