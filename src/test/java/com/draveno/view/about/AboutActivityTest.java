/*
 * Robolectric tests that start a new AboutActivity in each case and drive it through clicks and
 * back presses; within one test a second activity shares the application, its graph and its
 * preferences, and two cases rely on that.
 */
package com.draveno.view.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.draveno.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist and
     * have a size.
     */
    private static AboutActivity start() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /** Lets the drawer's animation run to its end: Robolectric never draws, so nothing else steps it. */
    private static void settle(DrawerLayout drawer) {
        // 100 rounds of 20 ms give two seconds of virtual time for the animation to end.
        for (int i = 0; i < 100; i++) {
            // computeScroll steps the drawer's drag helper one frame, and idling the looper moves
            // the clock on and runs posted callbacks between steps.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void showsInstalledVersionWithInjectedPreferences() {
        AboutActivity activity = start();

        TextView version = activity.findViewById(R.id.about_version);
        assertEquals("Version 2.6.0.3", version.getText().toString());
        assertNotNull(activity.preferencesHelper);
        // The second activity gets the very same helper, which shows that it comes from the
        // application-wide singleton graph and is not built per injection.
        assertSame(activity.preferencesHelper, start().preferencesHelper);
    }

    @Test
    public void legalLinksOpenTheirPages() {
        AboutActivity activity = start();

        activity.findViewById(R.id.about_legal_terms_use).performClick();
        // getNextStartedActivity removes and returns the oldest recorded intent, so each click is
        // matched to its own intent in order.
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://app.fleetportal.example/ui/pdf/terms_and_conditions", terms.getDataString());

        activity.findViewById(R.id.about_legal_privacy_policy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://app.fleetportal.example/ui/pdf/privacy_policy", privacy.getDataString());
    }

    @Test
    public void toolbarButtonOpensDrawer() {
        AboutActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        ArrayList<View> buttons = new ArrayList<>();
        // The navigation button has no id, so it is found by its content description, the
        // navigation_drawer_open string.
        toolbar.findViewsWithText(buttons, activity.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws IndexOutOfBoundsException when no view carries that description.
        buttons.get(0).performClick();
        // The open animates, so the state is read only after settling.
        settle(drawer);

        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        AboutActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press must only close the drawer and leave the activity running.
        assertFalse(activity.isFinishing());

        // With the drawer closed, the test expects back to fall through to the default and finish
        // the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingDrawerEntryClosesDrawerAndIsCheckedNextTime() {
        AboutActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Robolectric clears shared preferences between tests, so nothing is stored yet and the
        // entry starts unchecked.
        assertFalse(navigationView.getMenu().findItem(R.id.nav_about).isChecked());

        drawer.openDrawer(GravityCompat.START, false);
        // performIdentifierAction with flags 0 sends the item to NavigationView's listener as a
        // tap would.
        navigationView.getMenu().performIdentifierAction(R.id.nav_about, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The new activity reads the id the first one stored, so the entry comes up checked.
        NavigationView next = start().findViewById(R.id.nav_view);
        assertTrue(next.getMenu().findItem(R.id.nav_about).isChecked());
    }
}
