/*
 * Shows a title and a body text whose string resource ids arrive as the int extras "title" and
 * "content". The layout's own text stays in place when an extra is absent.
 */
package com.renmera.photographer.biz.user.purchase.home;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.VToolbar;

/**
 * 这个页面显示声明
 */
public class DeclareInfoActivity extends BaseActivity<PurchaseView, PurchasePresenter> implements PurchaseView {
    @BindView(R.id.VToolbar)
    VToolbar VToolbar;
    @BindView(R.id.tv_declare)
    TextView tvDeclare;
    /**
     * These hold resource ids read from the intent, where 0 means the extra was not supplied.
     */
    private int titleRes;
    private int contentRes;
    @Override
    public PurchasePresenter createPresenter() {
        return new PurchasePresenter(this);
    }

    @Override
    public PurchaseView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_set_meal_declare;
    }

    @Override
    public void initView() {

    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The extras are read on every start. A failure is only logged and keeps the ids from the
        // previous read, which start at 0.
        try{
            Intent intent = this.getIntent();
             titleRes =intent.getIntExtra("title",0);
             contentRes =intent.getIntExtra("content",0);
        }catch (Exception e){
            Logger.e(e.getMessage());
        }
        // setText(int) treats the value as a resource id, so an id of 0 is skipped to keep the
        // layout's default text.
        if(contentRes !=0){
            tvDeclare.setText(contentRes);
        }
        if(titleRes !=0){
            VToolbar.setTitle(titleRes);
        }
    }
}
