/*
 * Base for vbox fragments. It keeps the Context from onAttach for toasts and owns the ButterKnife
 * Unbinder for as long as the view exists. It leaves view setup and data loading to subclass hooks
 * that run at fixed points in the fragment lifecycle.
 */
package com.renmera.vbox5app.foundation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.vbox5app.components.utils.ToastUtil;

/**
 * vbox fragment 基类。注入由宿主 BaseAppCompatActivity 在 attach 前完成；
 * 顺序：inflate、绑定、initFragmentView，activity 创建后 initData、loadData
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared, so it still holds the last context after detach.
     */
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Bound fields are usable here, but the view has not yet been returned to the fragment
        // manager.
        initFragmentView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // initData always runs before loadData, so loadData can rely on whatever initData
        // prepared.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views together with the fragment's view; fields are null until the
        // next onCreateView.
        unbinder.unbind();
    }

    protected abstract int getFragmentLayoutResource();

    protected abstract void initFragmentView();

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void showMessage(String message) {
        // Uses the context saved in onAttach.
        ToastUtil.show(mContext, message);
    }
}
