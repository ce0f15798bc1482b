/*
 * Empty AppCompatActivity subclass with no behaviour of its own.
 */
package com.renmera.photographer.framework.foundation;

import android.support.v7.app.AppCompatActivity;

public class BaseLoadingActivity extends AppCompatActivity {
}
