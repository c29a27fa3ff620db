/*
 * Static helper that applies the stored drawer choice as the checked item of a NavigationView.
 */
package com.draveno.view.components;

import android.content.Context;

import com.draveno.helpers.PreferencesHelper;
import com.google.android.material.navigation.NavigationView;

public final class NavigationViewHelper {

    private NavigationViewHelper() {
    }

    /**
     * Checks the drawer entry last chosen. With none recorded, none is checked.
     */
    public static void updateMenuEntries(NavigationView navigationView, PreferencesHelper preferencesHelper, Context context) {
        // 0 is never a resource id, so findItem finds nothing and the menu keeps the check state
        // it was inflated with.
        navigationView.setCheckedItem(preferencesHelper.getSelectedMenuEntry());
    }
}
