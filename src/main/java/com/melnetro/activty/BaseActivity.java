package com.melnetro.activty;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's AppCompat activities: the support action bar and fragment manager.
 */
public class BaseActivity extends AppCompatActivity {
}
