/*
 * A centered confirm or cancel dialog whose title and outside-tap behavior come from its
 * arguments. Both buttons dismiss it, and confirm then calls the listener given to
 * setConfirmListener, if any. The style is set in onCreate, the view is built in onCreateView, and
 * the window is sized in onStart once the dialog is showing.
 */
package com.renmera.photographer.framework.view;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.utils.PxTransformer;

public class NoteDialog extends DialogFragment {
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private TextView mTvTitle;
    /**
     * Held only in memory and not in the arguments, so the caller sets it through
     * setConfirmListener.
     */
    private ConfirmListener mConfirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.error_dialog, container, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mTvTitle = view.findViewById(R.id.title);
        // Without arguments the layout's own title text stays and outside-tap cancelling keeps the
        // dialog default.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            mTvTitle.setText(title);
            // A missing "cancel" key reads as false, so outside taps then do not close the dialog.
            getDialog().setCanceledOnTouchOutside(getArguments().getBoolean("cancel"));
        }
        initView();
        return view;
    }

    private void initView() {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NoteDialog.this.dismiss();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View view) {
                // Dismissed before the callback runs, so the listener sees the dialog already
                // closing.
                NoteDialog.this.dismiss();
                if (mConfirmListener != null) {
                    mConfirmListener.confirm();
                }
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void confirm();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the window attributes below take
        // effect.
        setSize();
    }

    private void setSize() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.5f;
        // A fixed 260 by 150 dp converted to pixels for this screen, centered with half dimming.
        attributes.width = PxTransformer.dp2px(getActivity(), 260);
        attributes.height = PxTransformer.dp2px(getActivity(), 150);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the dialog is created, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
