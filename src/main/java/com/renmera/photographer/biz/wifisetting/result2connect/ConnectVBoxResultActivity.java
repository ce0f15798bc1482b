/*
 * Shows the vbox_connect_error_bg drawable, sized from the screen width when initView runs. The
 * presenter and view interface add nothing to their base types, and showExceptionMessage ignores
 * its message.
 */
package com.renmera.photographer.biz.wifisetting.result2connect;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.utils.PxTransformer;

public class ConnectVBoxResultActivity extends BaseActivity<ConnectVBoxResultView, ConnectVBoxResultPresenter> implements ConnectVBoxResultView {

    @BindView(R.id.iv_desc)
    ImageView iv_desc;

    @Override
    public void showExceptionMessage(String msg) {
    }

    @Override
    public void initView() {
        initImageView();
    }

    private void initImageView(){
        iv_desc.setImageResource(R.drawable.vbox_connect_error_bg);
        ViewGroup.LayoutParams layoutParams = iv_desc.getLayoutParams();
        int width = (int) PxTransformer.getScreenWidth(this);
        // Keeps a 750:520 width-to-height ratio, and multiplying before dividing keeps precision:
        // a width of 1080 gives 561600 / 750 = 748 after integer division.
        int height = width * 520 /750;
        layoutParams.width = width;
        layoutParams.height = height;
        iv_desc.setLayoutParams(layoutParams);
    }

    @Override
    public ConnectVBoxResultPresenter createPresenter() {
        return new ConnectVBoxResultPresenter();
    }

    @Override
    public ConnectVBoxResultView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_connect_vbox_result;
    }
}
