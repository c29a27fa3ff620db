/*
 * Drawer listener that stores the chosen entry's id and closes the drawer; the next screen that
 * calls NavigationViewHelper.updateMenuEntries checks that entry again.
 */
package com.draveno.view.components.adapter;

import android.app.Activity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.draveno.helpers.PreferencesHelper;
import com.google.android.material.navigation.NavigationView;

/**
 * Handles the choice of a drawer entry. About is the only screen, and it is the one shown, so
 * no entry starts another.
 */
public class NavigationDrawerAdapter implements NavigationView.OnNavigationItemSelectedListener {

    private final PreferencesHelper preferencesHelper;
    private final DrawerLayout drawer;

    public NavigationDrawerAdapter(Activity activity, PreferencesHelper preferencesHelper, DrawerLayout drawer) {
        this.preferencesHelper = preferencesHelper;
        this.drawer = drawer;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        preferencesHelper.setSelectedMenuEntry(item.getItemId());
        // START is resolved against the layout direction, so this is the left drawer in
        // left-to-right layouts and the right one otherwise; the close animates.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true makes NavigationView show the item as selected right away.
        return true;
    }
}
