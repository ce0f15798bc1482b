/*
 * Base fragment for the setting pages: it inflates the layout a subclass names, binds its views,
 * calls initView, and hands the first OrderDataModel posted on the default event bus to
 * setOrderDataModel. Views are bound in onViewCreated and unbound in onDestroyView, but the bus
 * subscription lasts from onCreate to onDestroy, so a model can arrive while no views are bound.
 * Lifecycle and visibility changes are also reported to the analytics auto-track helper.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.biz.setting.homeActivity.SettingActivity;
import com.renmera.photographer.model.order.detail.OrderDataModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简单的Fragment基类
 **/
public abstract class BaseSimpleFragment extends Fragment {
  public static final String TAG = "pino";
  private Unbinder mUnbinder;
  /**
   * Set only by the first event received; later events are ignored while it is non-null.
   */
  protected OrderDataModel mDataModel;
  protected SettingActivity mSettingActivity;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    Log.e(TAG, "SimpleFragment--onCreateView");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(getResourceId(), container, false);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding comes before initView so that subclasses find their annotated fields already set.
    // mSettingActivity is assigned only afterwards, so initView cannot use it.
    mUnbinder = ButterKnife.bind(this, view);
    initView();
    // Throws ClassCastException if the host activity is not a SettingActivity.
    mSettingActivity = (SettingActivity) getActivity();
    Log.e(TAG, "SimpleFragment--onViewCreated");
    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
    Log.e(TAG, "SimpleFragment--onDestroyView");
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
    // A model that is already held is passed on again. This runs before onCreateView, so
    // setOrderDataModel must not touch views on this path.
    if (mDataModel != null)
      setOrderDataModel(mDataModel);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getData(OrderDataModel orderDataModel) {
    // Delivered on the main thread. Only the first model is kept and forwarded, possibly before
    // the view exists.
    if (mDataModel == null) {
      mDataModel = orderDataModel;
      setOrderDataModel(mDataModel);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  public abstract int getResourceId();

  protected abstract void initView();

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    SensorsDataAutoTrackHelper.trackFragmentResume(this);
  }

  protected abstract void setOrderDataModel(OrderDataModel orderDataModel);

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
