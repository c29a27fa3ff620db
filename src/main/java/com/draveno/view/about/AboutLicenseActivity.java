/*
 * Activity subclass with no members; all behaviour comes from AppCompatActivity.
 */
package com.draveno.view.about;

import androidx.appcompat.app.AppCompatActivity;

public class AboutLicenseActivity extends AppCompatActivity {
}
