/*
 * Shows the vbox_info_fragment layout and opens a PreviewDialog on top of it right away.
 */
package com.renmera.vbox5app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renmera.photographer.R;
import com.renmera.vbox5app.ui.home.PreviewDialog;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vbox_info_fragment);

        PreviewDialog dialog = new PreviewDialog();
        // The tag "preview" lets the support fragment manager find this dialog later with
        // findFragmentByTag.
        dialog.show(getSupportFragmentManager(), "preview");
    }
}
