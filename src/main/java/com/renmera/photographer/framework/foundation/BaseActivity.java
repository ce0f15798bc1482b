/*
 * Base for the app's activities that joins MVP wiring, Butter Knife binding, status bar setup, a
 * reusable loading dialog, an error view with a reload hook, a save-or-leave back dialog, and
 * hiding the keyboard when a tap falls outside chosen edit fields. onCreate fixes the order:
 * delegate, AppManager registration, layout, binding, toolbar, then initView on the stored view,
 * then status bar, dialog and error view, so initView can use bound views but not errorView. Every
 * lifecycle callback is forwarded to a lazily made LifeCycleDelegateImp, and onDestroy undoes the
 * registration, binding, status bar and dialog. Subclasses give the layout and may override hooks
 * whose defaults do nothing.
 */
package com.renmera.photographer.framework.foundation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.framework.http.Constants;
import com.renmera.photographer.framework.view.ErrorView;
import com.renmera.photographer.framework.view.LoadIngDialog;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.utils.CreateUtil;
import com.renmera.photographer.utils.KeyBoardUtils;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
        extends AppCompatActivity implements BaseFoundationFactory<V, P> {
    /**
     * Bound as optional, so layouts without R.id.VToolbar leave this null; initToolbar checks for
     * that but initToolbarWithDialog needs the toolbar to exist.
     */
    @Nullable
    @BindView(R.id.VToolbar)
    public VToolbar VToolbar;
    private P presenter;
    /**
     * initView in onCreate is called on this field, so it must be set through setView before the
     * layout is bound.
     */
    private V view;

    private Unbinder unbinder;
    private LoadIngDialog loadIngDialog;
    private CancelDialog mCancelDialog;

    protected ImmersionBar mImmersionBar;

    public ErrorView errorView;

    private LifeCycleDelegateImp<V, P> delegateImp;
    private boolean mOverrideBack = false;

    /**
     * Created on first use, so every lifecycle callback shares one delegate instance.
     */
    public LifeCycleDelegateImp<V, P> getDelegateImpl() {
        if (delegateImp == null) {
            delegateImp = new LifeCycleDelegateImp<>(this);
        }
        return delegateImp;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate runs before setContentView and binding, so nothing it does at this point
        // can use bound views.
        getDelegateImpl().onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutResourceId());
        unbinder = ButterKnife.bind(this);
        if (isCommonToolBar()) {
            initToolbar();
        }
        // An exception from initView is only printed, and the rest of onCreate still runs.
        try {
            view.initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initStatusBar();
        //初始化等待框
        initLoadingDialog();
        // The error view is optional; without R.id.errview in the layout, showErrorView and
        // hideErrorView do nothing.
        errorView = (ErrorView) findViewById(R.id.errview);
        if (errorView != null) {
            errorView.setErrorLayout(R.layout.error_view_item);
            errorView.setCallBack(new ErrorView.OnErrorViewCallBack() {
                @Override
                public void onErrorViewShow() {
                }

                @Override
                public void onErrorViewHide() {
                }

                @Override
                public void onReloadClick() {
                    //重新加载
                    reload();
                }
            });
        }

    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the answer is false; otherwise it reflects whether that network
        // is available.
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isAvailable();
        }
        return false;
    }

    public void reload() {

    }

    public void showErrorView() {
        if (errorView != null) {
            errorView.showErrorView();
        }
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.hideErrorView();
        }
    }

    protected void showDebugMessage(String msg) {
        // Messages only appear when Constants.DEBUG is set; in other builds they are dropped
        // silently.
        if (Constants.DEBUG) {
            showMessage(msg);
        }
    }

    //------------------------------------等待框---------------------------------
    public void showLoadingDialog() {
        if (loadIngDialog != null && !loadIngDialog.isShowing()) {
            loadIngDialog.show();
        } else {
            // After destroyDialog has cleared the dialog, it is rebuilt here before being shown.
            initLoadingDialog();
            loadIngDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadIngDialog != null && loadIngDialog.isShowing()) {
            loadIngDialog.cancel();
        }
    }

    protected void initLoadingDialog() {
        if (loadIngDialog == null) {
            loadIngDialog = new LoadIngDialog(this);
        }
    }

    public void destroyDialog() {
        if (loadIngDialog != null && loadIngDialog.isShowing()) {
            loadIngDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so the next show builds a new
        // dialog.
        loadIngDialog = null;
    }
    //--------------------状态栏工具--------------------------------------------

    public void initStatusBar() {
        // Dark status bar icons with 0.2 as the fallback alpha, and keyboardEnable so the layout
        // adjusts when the soft keyboard opens.
        mImmersionBar = ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    protected void initToolbar() {
        if (VToolbar != null) {
            VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The onBackClick hook runs before finish, so subclasses can act on a toolbar
                    // back tap without overriding finish.
                    onBackClick();
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 在有弹窗的地方判断要不要显示弹窗，但是 check 如何检测需要改变 具体看业务逻辑
     */
    protected boolean checkContentChanged() {
        // With this default, showBackDialog finishes at once and no dialog is shown.
        return false;
    }

    protected boolean checkEmpty() {
        return false;
    }

    protected void saveData() {
    }

    protected void initToolbarWithDialog() {
        // The right text is set to the save label and the back arrow opens the save-or-leave
        // dialog instead of closing straight away.
        VToolbar.setRightText(getString(R.string.save));
        VToolbar.setNavigationIcon(R.drawable.back);
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showBackDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 显示是否保存的dialog
     */
    protected void showBackDialog() {
        if (!checkContentChanged()) {
            finish();
            return;
        }
        // The dialog is built once and cached; its texts and listeners are fixed on first use and
        // the other showBackDialog overloads reuse it as it is.
        if (mCancelDialog == null) {
            mCancelDialog = new CancelDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.will_go_back));
            bundle.putString("left", getString(R.string.go_back));
            bundle.putString("right", getString(R.string.save));
            mCancelDialog.setArguments(bundle);
            mCancelDialog.setRightListener(new CancelDialog.RightListener() {
                @Override
                public void right() {
                    // Saving does not close the screen by itself; saveData decides whether to
                    // finish.
                    saveData();
                }
            });
            mCancelDialog.setLeftListener(new CancelDialog.LeftListener() {
                @Override
                public void left() {
                    finish();
                }
            });
        }
        // The isAdded check keeps repeated back taps from adding the same dialog fragment twice.
        if (!mCancelDialog.isAdded()) {
            mCancelDialog.show(getSupportFragmentManager(), "CancelDialog");
        }
    }

    protected void showBackDialog(Bundle bundle, CancelDialog.RightListener rightListener) {
        showBackDialog(bundle, rightListener, null);
    }

    protected void showBackDialog(Bundle bundle, CancelDialog.RightListener rightListener, CancelDialog.LeftListener leftListener) {
        // The bundle and listeners only take effect when no dialog is cached yet; otherwise the
        // earlier one is shown unchanged. leftListener may be null.
        if (mCancelDialog == null) {
            mCancelDialog = new CancelDialog();
            mCancelDialog.setArguments(bundle);
            mCancelDialog.setRightListener(rightListener);
            mCancelDialog.setLeftListener(leftListener);
        }
        if (!mCancelDialog.isAdded()) {
            mCancelDialog.show(getSupportFragmentManager(), "CancelDialog");
        }
    }


    @Override
    public void finish() {

        // The keyboard is hidden before finishing when it is showing; any failure is printed and
        // the activity still finishes.
        try {
            if (isCommonToolBar() && ScreenUtil.isSHowKeyboard(BaseActivity.this, VToolbar)) {
                ScreenUtil.hideSoftKey(BaseActivity.this, VToolbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    protected boolean isCommonToolBar() {
        return true;
    }

    //------------------------------------MVP---------------------------------------------------
    @Override
    public P createPresenter() {
        // Made once through CreateUtil.getT with argument 1 and cached, so later calls return the
        // same presenter.
        if (presenter == null) {
            presenter = CreateUtil.getT(this, 1);
        }
        return presenter;
    }
    @Override
    public V createView() {
        // Returns the stored view, which stays null until setView is called.
        return view;
    }

    @Override
    public final P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;

    }

    @Override
    public void setView(V view) {
        this.view = view;
    }

    @Override
    public final V getView() {
        return view;
    }


    //-----------------------------生命周期-------------------------------------------------------
    @Override
    protected void onStart() {
        super.onStart();
        getDelegateImpl().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getDelegateImpl().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDelegateImpl().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getDelegateImpl().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegateImpl().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegateImpl().onDestroy();
        // The activity is removed from AppManager, then bindings, status bar and dialog are
        // released, so bound fields are null afterwards.
        AppManager.getAppManager().finishActivity(this);
        if (unbinder != null) unbinder.unbind();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        destroyDialog();
    }

    //-----------------------------公共方法--------------------------
    protected void showMessage(String message) {
        ToastUtil.show(getApplicationContext(), message);
    }

    protected void showMessageInCenter(String message) {
        ToastUtil.showCenter(this, message);
    }

    protected void showMessageTop(String message) {
        ToastUtil.showTop(this, message);
    }

    public abstract int getLayoutResourceId();

    public void onBackClick() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked; moves and lifts always pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
              /*代表滤除不处理的View*/
            if (isTouchView(filterViewByIds(), ev)) {
                // Touches on views from filterViewByIds never hide the keyboard.
                return super.dispatchTouchEvent(ev);
            } else if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            } else {
                /*获取当前获取焦点的View*/
                View view = getCurrentFocus();
                // The keyboard is hidden only when a listed EditText has focus and the tap lands
                // outside all listed fields. With ids {A, B} and focus in A, a tap on B keeps the
                // keyboard and a tap elsewhere hides it and clears A's focus.
                if (isFocusEditText(view, hideSoftByEditViewIds())) {

                    if (isTouchView(hideSoftByEditViewIds(), ev)) {
                        return super.dispatchTouchEvent(ev);
                    }
                    //隐藏键盘
                    KeyBoardUtils.hideInputForce(this);
                    clearViewFocus(view, hideSoftByEditViewIds());
                }
            }
        }
        // The event is still dispatched after hiding the keyboard, so the tapped view receives it
        // as usual.
        return super.dispatchTouchEvent(ev);
    }

    public int[] hideSoftByEditViewIds() {
        // Returning null turns off the tap-to-hide-keyboard behaviour for this screen.
        return null;
    }

    public View[] filterViewByIds() {
        return null;
    }

    public void clearViewFocus(View v, int... ids) {
        // Focus is cleared only when the view's id is one of the given ids; a null view or empty
        // list does nothing.
        if (null != v && null != ids && ids.length > 0) {
            for (int id : ids) {
                if (v.getId() == id) {
                    v.clearFocus();
                    break;
                }
            }
        }
    }

    public boolean isFocusEditText(View view, int... ids) {
        // A null view or any view that is not an EditText gives false without looking at the ids.
        if (view instanceof EditText) {
            EditText tmp_view = (EditText) view;
            for (int id : ids) {
                if (tmp_view.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param views 需要排除的控件
     * @param ev    当前触摸的位置
     * @return 当前的点击事件是否在排除的控件范围内
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) return false;
        //存放View上下的坐标
        int[] location = new int[2];
        for (View view : views) {
            //获取当前的View在屏幕内部的坐标
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // The bounds are strict, so a touch exactly on an edge counts as outside: a view at
            // x=100 that is 200 wide matches only 100 < x < 300.
            if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                    && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param views 需要排除的控件id
     * @param ev    当前触摸的位置
     * @return 当前的点击事件是否在排除的控件范围内
     */
    public boolean isTouchView(int[] views, MotionEvent ev) {
        int[] location = new int[2];
        // The array must not be null; ids with no matching view in the layout are skipped.
        for (int id : views) {
            View view = findViewById(id);
            if (view != null) {
                //获取当前的View在屏幕内部的坐标
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                        && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 布局完成后延迟300毫秒为editText弹出键盘
     */
    protected void showSoftKey(EditText editText, Context context) {
        if (editText == null) return;
        // Each layout pass before the first timer fires starts another 300ms timer; the listener
        // is removed only when a timer fires, on the main thread.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    ScreenUtil.showSoftKeyPan(context, editText);
                    editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                });

            }
        });
    }
}
