/*
 * Dialog showing the loading layout in the LoadingDialog theme. Outside taps don't close it, while
 * the back key still can, since cancelability is left unchanged.
 */
package com.renmera.photographer.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.renmera.photographer.R;

/**
 * 等待框：转圈加“加载中...”，点外部不关闭
 */
public class LoadIngDialog extends Dialog {

    public LoadIngDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
