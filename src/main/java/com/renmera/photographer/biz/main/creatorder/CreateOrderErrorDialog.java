/*
 * Modal notice shown when the unpaid order limit is reached. Touches outside the dialog are
 * ignored. Closing it takes the stop button or the back key. Each time it starts, the window is
 * resized to a fixed, centred box.
 */
package com.renmera.photographer.biz.main.creatorder;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.PxTransformer;

public class CreateOrderErrorDialog extends DialogFragment {

    private TextView mTvStop;
    /**
     * Dismisses on the back key's ACTION_DOWN and consumes it. Other keys, and the key-up event,
     * are passed on unhandled.
     */
    private View.OnKeyListener backlistener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        CreateOrderErrorDialog.this.dismiss();
                        return true;
                    default:
                        return false;
                }
            } else {
                return false;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touching outside does not cancel the dialog, so only the stop button or back key closes
        // it.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.create_order_error_dialog, container, false);
        // The view must be focusable in touch mode to receive key events, or the back-key listener
        // would never fire.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(backlistener);

        mTvStop = view.findViewById(R.id.tv_stop);

        initView();
        return view;
    }

    private void initView() {
        mTvStop.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        setSize();
    }

    private void setSize() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        // The window is 270 by 170 dp, converted to pixels, centred with a 0.5 background dim.
        lp.width = PxTransformer.dp2px(getActivity(), 270);
        lp.height = PxTransformer.dp2px(getActivity(), 170);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }
}
