/*
 * Sets up the About screen. Dependency injection first supplies a PreferencesHelper; onCreate then
 * wires the toolbar and navigation drawer, shows the installed version, and attaches click
 * handlers that open the legal PDFs in a browser. The drawer listener and the menu helper both
 * receive that injected helper. The Back key closes an open drawer before leaving the screen. Link
 * targets are built from BuildConfig.APP_URL plus a fixed path.
 */
package com.draveno.view.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mip.android.design.floatinginlinelabel.FloatingInlineLabelView;
import com.draveno.BuildConfig;
import com.draveno.R;
import com.draveno.TelefleetApplication;
import com.draveno.helpers.PreferencesHelper;
import com.draveno.view.components.NavigationViewHelper;
import com.draveno.view.components.adapter.NavigationDrawerAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AboutActivity extends AppCompatActivity {

    /**
     * Supported UI languages; the first entry doubles as the fallback for any other locale.
     */
    private static final List<String> AVAILABLE_LANGUAGES = Arrays.asList("en", "fr");

    /**
     * Filled by prepareInjection, and stays null until onCreate has run that step.
     */
    @Inject
    PreferencesHelper preferencesHelper;

    /**
     * Format patterns whose %s takes BuildConfig.APP_URL. That base ends in a slash, so the result
     * is the base followed directly by ui/pdf/terms_and_conditions or ui/pdf/privacy_policy.
     */
    private static final String TERMS_AND_CONDITIONS_URL = "%sui/pdf/terms_and_conditions";
    private static final String PRIVACY_POLICY_URL = "%sui/pdf/privacy_policy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Injection must come before the drawer setup below, because NavigationDrawerAdapter and
        // NavigationViewHelper receive preferencesHelper and would otherwise get null.
        prepareInjection();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.setDrawerListener(toggle);
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavigationDrawerAdapter(this, preferencesHelper, drawer));
        NavigationViewHelper.updateMenuEntries(navigationView, preferencesHelper, this);

        prepareVersion();

        prepareTermsUse();
        preparePrivacyPolicy();
    }

    /**
     * Specify injections here.
     */
    private void prepareInjection() {
        ((TelefleetApplication) getApplication()).getAppComponent().aboutComponent().inject(this);
    }

    private void prepareVersion() {
        // Starts with the localized unknown-version text so the label still has content if the
        // package lookup fails.
        String appVersion = getString(R.string.about_unknown_version);

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(getLocalClassName(), e.getMessage());
        }

        AppCompatTextView aboutVersion = findViewById(R.id.about_version);
        aboutVersion.setText(String.format(getString(R.string.about_version), appVersion));
    }

    private void prepareWebSite() {
        FloatingInlineLabelView aboutWebSite = findViewById(R.id.about_contact_web_site);
        prepareUrlViews(aboutWebSite, getString(R.string.about_contact_web_site_url));
    }

    private void prepareTermsUse() {
        FloatingInlineLabelView aboutTermsUse = findViewById(R.id.about_legal_terms_use);
        prepareUrlViews(aboutTermsUse, String.format(TERMS_AND_CONDITIONS_URL, BuildConfig.APP_URL));
    }

    private void preparePrivacyPolicy() {
        FloatingInlineLabelView aboutPrivacyPolicy = findViewById(R.id.about_legal_privacy_policy);
        prepareUrlViews(aboutPrivacyPolicy, String.format(PRIVACY_POLICY_URL, BuildConfig.APP_URL));
    }

    private void prepareUrlViews(FloatingInlineLabelView urlView, final String url) {
        urlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a string that Patterns.WEB_URL accepts is opened; otherwise the tap does
                // nothing and no ACTION_VIEW intent is sent.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
    }

    private void prepareConfidentiality() {
        FloatingInlineLabelView aboutConfidentiality = findViewById(R.id.about_legal_confidentiality);
        aboutConfidentiality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent opens a screen inside the app rather than a browser link.
                Intent intent = new Intent(AboutActivity.this, AboutConfidentialityActivity.class);
                startActivity(intent);
            }
        });
    }

    private void prepareLicenses() {
        FloatingInlineLabelView aboutLicenses = findViewById(R.id.about_legal_licenses);
        aboutLicenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AboutActivity.this, AboutLicenseActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // With the drawer open, Back only closes it; the default Back handling runs only when the
        // drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private String getLocaleLanguage() {
        String localeLanguage;
        // Android N and later keep a list of locales, with the preferred one first; older versions
        // expose a single, now deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeLanguage = getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {//noinspection deprecation
            localeLanguage = getResources().getConfiguration().locale.getLanguage();
        }

        // Any language not in the list falls back to the first entry, so a German locale "de"
        // yields "en".
        if (!AVAILABLE_LANGUAGES.contains(localeLanguage)) {
            localeLanguage = AVAILABLE_LANGUAGES.get(0);
        }

        return localeLanguage;
    }
}
