/*
 * Base fragment for the presenter/view pattern. onCreateView gets the presenter and view from the
 * subclass's createPresenter and createView, inflates getResourceId, and wires an optional error
 * view whose reload button calls reload. onViewCreated binds ButterKnife. onActivityCreated
 * attaches the view to the presenter, and onDestroyView detaches it and unbinds, so the presenter
 * is connected from onActivityCreated until onDestroyView. A host activity that implements
 * RefreshListener is captured on attach, sent refreshFail on every pause and dropped on detach.
 */
package com.renmera.photographer.framework.foundation;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.ErrorView;
import com.renmera.photographer.utils.ProgressDialogUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    /**
     * Created lazily and kept as long as this fragment instance lives; both onCreateView and
     * onActivityCreated create the presenter and view only while they are null.
     */
    private P presenter;
    public ErrorView errorView;
    public RefreshListener refreshListener;
    protected Unbinder unbinder;
    private V view;

    /**
     * 绑定activity
     * */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 创建fragment
     * */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取p、v，生成fragment，绑定errView
     * */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        {
            // onActivityCreated repeats these null checks, so whichever callback runs first builds
            // the pair and the other reuses it.
            if (presenter == null)
                presenter = createPresenter();
            if (view == null)
                view = createView();

        }

        View v = inflater.inflate(getResourceId(), container, false);

        // The layout may omit R.id.errview; errorView then stays null and showErrorView and
        // hideErrorView do nothing.
        errorView = (ErrorView) v.findViewById(R.id.errview);
        if (errorView != null) {
            errorView.setErrorLayout(R.layout.error_view_item);
            errorView.setCallBack(new ErrorView.OnErrorViewCallBack() {
                @Override
                public void onReloadClick() {
                    // The reload button calls the overridable reload hook, which does nothing
                    // here.
                    reload();
                }

                @Override
                public void onErrorViewHide() {

                }

                @Override
                public void onErrorViewShow() {

                }
            });
        }

        return v;

    }

    public  void reload(){

    }

    /**
     * 显示错误页面
     * */
    public void showErrorView() {
        if (errorView != null)
            errorView.showErrorView();
    }

    /**
     * 隐藏错误页面
     * */
    public void hideErrorView() {
        if (errorView != null)
            errorView.hideErrorView();
    }

    /**
     * 获取网络状态
     * */
    public boolean isNetworkConnected() {
        // Returns true only when an active network exists and reports itself available. No active
        // network, or any exception (for example getActivity() returning null after detach),
        // yields false.
        try {
            ConnectivityManager cm = (ConnectivityManager) getActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Bound once the view exists; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
    }

    /**
     * activity生成，绑定p、v
     * */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        {
            if (presenter == null)
                presenter = createPresenter();
            if (view == null)
                view = createView();
            // attachView builds the presenter's proxy over this view. Until then, and again after
            // onDestroyView, calls made through presenter.getView() return null instead of
            // reaching the view.
            presenter.attachView(view);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void refreshFragment() {

    }

    /**
     * 销毁,解绑p、v
     * */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first stops the proxy from forwarding view calls and hands the presenter's
        // disposables to SubscriberManager, before ButterKnife clears the bound views.
        presenter.detachView();
        unbinder.unbind();
    }

    public P getPresenter() {
        return presenter;
    }

    protected void showTost(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    public abstract P createPresenter();
    public abstract V createView();
    public abstract int getResourceId();

    public void refresh() {
        // In this base form it only shows the progress dialog.
        ProgressDialogUtil.show(getContext());
    }

    /**
     * 绑定刷新回调
     * */
    @Override
    public void onAttach(Activity activity) {
        // Only an activity implementing RefreshListener is kept; otherwise refreshListener stays
        // null and onPause skips the callback.
        super.onAttach(activity);
        if (activity instanceof RefreshListener) {
            refreshListener = (RefreshListener)activity;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshListener != null) {
            // Every pause reports refreshFail to the host, whether or not a refresh is running.
            refreshListener.refreshFail();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to its former activity.
        refreshListener = null;
    }

    /**
     * 刷新回调接口
     * */
    public interface RefreshListener {

        /**
         * Implemented by the host activity; this class itself calls only refreshFail.
         */
        void refreshSuccess();
        void refreshFail();
    }

}
