/*
 * Declares an activity that adds nothing to AppCompatActivity.
 */
package com.draveno.view.about;

import androidx.appcompat.app.AppCompatActivity;

public class AboutConfidentialityActivity extends AppCompatActivity {
}
