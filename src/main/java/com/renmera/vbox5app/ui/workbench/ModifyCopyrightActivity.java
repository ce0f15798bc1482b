package com.renmera.vbox5app.ui.workbench;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

public class ModifyCopyrightActivity extends BaseAppCompatActivity {

    @BindView(R.id.content)
    TextView contentView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VToolbar.setLeftImageView(R.drawable.close);
        VToolbar.setLeftOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                // Tracking runs after finish(), which only schedules the close, so the click is
                // still recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        String copyrightText = getIntent().getStringExtra("copyrightText");
        String advice = String.format(getString(R.string.copyright_advice), copyrightText);
        contentView.setText(Html.fromHtml(advice));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_modify_copyright;
    }
}
