/*
 * Base activity for screens with a shared toolbar, presenter/view wiring, a loading dialog and a
 * back-confirmation dialog. In onCreate, BaseLayoutActivity first places the content layout in the
 * container. LifeCycleDelegateImp then gets the presenter and view through this class's factory
 * methods and attaches them, and the activity is registered with AppManager. Finally, init puts
 * the toolbar above the content, calls the view's initView and sets up the status bar and the
 * loading dialog. onDestroy undoes this in turn: it detaches, calls AppManager.finishActivity, and
 * tears down the status bar and the dialog. dispatchTouchEvent hides the keyboard when a tap lands
 * outside the listed edit fields.
 */
package com.renmera.photographer.framework.foundation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.gyf.barlibrary.ImmersionBar;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.framework.http.Constants;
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

public abstract class BaseToolBarActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseLayoutActivity implements BaseFoundationFactory<V,P>{


    /**
     * Stored through setPresenter by ProxyFoundationFactory; createPresenter also fills it lazily.
     */
    private P presenter;
    private LoadIngDialog loadIngDialog;
    /**
     * Never created here: it holds only what setView stores, and createView returns it unchanged.
     */
    private V view;
    @Nullable
    public VToolbar VToolbar;
    /**
     * Created on the first lifecycle call and reused, so every callback reaches the same delegate
     * and its single ProxyFoundationFactory.
     */
    private LifeCycleDelegateImp<V,P> delegateImp;
    private boolean mOverrideBack;
    /**
     * Shared by all showBackDialog overloads and built only once, so the arguments and listeners
     * from whichever call built it stay in effect.
     */
    private CancelDialog mCancelDialog;
    protected ImmersionBar mImmersionBar;//沉浸式状态栏

    /***工厂-管理生命周期***/
    public LifeCycleDelegateImp<V, P> getDelegateImpl() {
        if (delegateImp == null) {
            delegateImp = new LifeCycleDelegateImp<V, P>(this);
        }
        return delegateImp;
    }

    //异常已经在p(basepresenter)里面捕获处理
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run first: it sets the shell layout and fills container, which init then uses.
        super.onCreate(savedInstanceState);
        // The presenter is attached here, before view.initView runs in init.
        getDelegateImpl().onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        init();
    }

    protected void init() {
        View v = LayoutInflater.from(this).inflate(R.layout.weight_toolbar_layout, container, false);
        // Index 0 places the toolbar before the content layout that BaseLayoutActivity inserted
        // earlier, which moves to index 1.
        container.addView(v, 0);
        VToolbar = (VToolbar) v.findViewById(R.id.VToolbar);
        // Subclasses that return false keep the toolbar view but skip its back handler, and finish
        // then skips the keyboard check.
        if (isCommonToolBar()) {
            initToolbar();
        }

        //初始化界面
        try {
            // Exceptions from initView are printed and ignored, so the status bar and dialog setup
            // still run.
            view.initView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initStatusBar();
        initLoadingDialog();

    }

    protected void initLoadingDialog(){
        // Created only while null. After destroyDialog nulls it, show and hide do nothing until
        // this runs again.
        if(loadIngDialog == null)
            loadIngDialog = new LoadIngDialog(this);
    }

    public void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true)
                .statusBarDarkFont(true,0.2f)  //状态栏字体是深色
                .keyboardEnable(true);  //解决软键盘与底部输入框冲突问题
        mImmersionBar.init();

    }

    /**
     * 判断是否要使用共同的toolbar
     */
    protected boolean isCommonToolBar() {
        return true;
    }

    /**
     * 初始化toolbar
     */
    protected void initToolbar() {
        // The default navigation action just finishes; initToolbarWithDialog replaces it with the
        // save-confirmation flow.
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    protected void initToolbarWithDialog(){
        VToolbar.setRightText(getString(R.string.save));
        VToolbar.setNavigationIcon(R.drawable.back);
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
    }

    /**
     * 判断上送数据是否被修改
     */

    protected boolean checkContentChanged() {
        return false;
    }
    /**
     * 离开页面弹出询问框
     */
    protected void showBackDialog() {
        // When checkContentChanged reports no change, the screen closes directly. Otherwise a
        // dialog offers go back (finish) or save (saveData).
        if (!checkContentChanged()) {
            finish();
        } else {
            // Built once from string resources and reused on later back presses.
            if (mCancelDialog == null) {
                mCancelDialog = new CancelDialog();
                Bundle args = new Bundle();
                args.putString("title", getString(R.string.will_go_back));
                args.putString("left", getString(R.string.go_back));
                args.putString("right", getString(R.string.save));
                mCancelDialog.setArguments(args);
                mCancelDialog.setRightListener(new CancelDialog.RightListener() {
                    @Override
                    public void right() {
                        saveData();//点右
                    }
                });
                mCancelDialog.setLeftListener(new CancelDialog.LeftListener() {
                    @Override
                    public void left() {
                        finish();//点左
                    }
                });
            }
            // isAdded keeps the same dialog fragment from being shown twice if back is tapped
            // again while it is open.
            if (!mCancelDialog.isAdded()) {
                mCancelDialog.show(getSupportFragmentManager(), "CancelDialog");
            }
        }
    }

    protected void saveData(){

    }
    protected void showBackDialog(Bundle args, CancelDialog.RightListener listener){
        // The left button gets a null listener.
        showBackDialog(args,listener,null);
    }

    protected void showBackDialog(Bundle args, CancelDialog.RightListener rL, CancelDialog.LeftListener lL){
        // If the dialog already exists, from this overload or the other, the new args and
        // listeners are ignored.
        if (mCancelDialog== null) {
            mCancelDialog = new CancelDialog();
            mCancelDialog.setArguments(args);
            mCancelDialog.setRightListener(rL);
            mCancelDialog.setLeftListener(lL);
        }
        if(!mCancelDialog.isAdded()) {
            mCancelDialog.show(getSupportFragmentManager(), "CancelDialog");
        }
    }

    @Override
    public void finish() {
        try {
            // The keyboard is hidden before closing only when the common toolbar is in use, since
            // the toolbar is the view handed to ScreenUtil. Any exception here is printed, and
            // finish still proceeds.
            if (isCommonToolBar() && ScreenUtil.isSHowKeyboard(this, VToolbar)) {
                ScreenUtil.hideSoftKey(this, VToolbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }



    /**
     * BaseFoundationFactory实现类
     * */
    @Override
    public P createPresenter() {
        if (presenter == null) {
            // Fetched through CreateUtil.getT only when none is set; repeated calls return the
            // same instance.
            presenter = CreateUtil.getT(this,1);
        }
        return presenter;
    }

    @Override
    public V createView() {
        // Supplies no new view. A view must be stored through setView before super.onCreate,
        // because the delegate attaches it there.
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

    /***activity生命周期管理者***/
    @Override
    protected void onStart() {
        super.onStart();
        // Forwarded to the delegate, whose start, restart, resume, pause and stop handlers do
        // nothing; only onCreate and onDestroy act.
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
        // The delegate detaches the presenter, after which its proxy stops forwarding calls to the
        // view.
        getDelegateImpl().onDestroy();
        AppManager.getAppManager().finishActivity(this);
        if (mImmersionBar != null){
            mImmersionBar.destroy();
        }
        // Dismisses and nulls the loading dialog.
        destroyDialog();
    }

    protected void showMessage(String content) {
        // Uses the application context, unlike the centre and top variants, which use this
        // activity.
        ToastUtil.show(getApplicationContext(), content);
    }
    protected void showMessageInCenter(String content) {
        ToastUtil.showCenter(this, content);
    }

    protected void showMessageTop(String content) {
        ToastUtil.showTop(this, content);
    }

    protected boolean checkEmpty() {
        return false;
    }

    /**
     * 点击空白位置 隐藏软键盘 EditText焦点不能为空
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected. Every event, including one that hides the keyboard, still
        // goes to super, so the tap itself is not consumed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Taps inside filterViewByIds views never hide the keyboard.
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev);
            }

            // Without edit ids from the subclass, nothing is hidden.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            View curFocus = getCurrentFocus();
            // The keyboard is hidden only when focus is in one of the listed EditTexts and the tap
            // falls outside all of them; the focus is then cleared as well.
            if (isFocusEditText(curFocus, hideSoftByEditViewIds())) {
                if (isTouchView(hideSoftByEditViewIds(), ev)) {
                    return super.dispatchTouchEvent(ev);
                }
                //隐藏软键盘
                KeyBoardUtils.hideInputForce(this);
                clearViewFocus(curFocus, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 过滤点击事件的view，子类实现
     *
     * @return
     */
    public View[] filterViewByIds() {
        // The default null excludes no view.
        return null;
    }


    /**
     * 隐藏软键盘 子类实现
     *
     * @return
     */
    public int[] hideSoftByEditViewIds() {
        // The default null turns keyboard hiding off.
        return null;
    }


    public void clearViewFocus(View curFocus, int... views) {
        // Clears focus only when the focused view's id is among the given ids; null or empty input
        // does nothing.
        if (curFocus != null && views != null && views.length > 0) {
            for (int i : views) {
                if (curFocus.getId() == i) {
                    curFocus.clearFocus();
                    break;
                }
            }
        }
    }

    public boolean isFocusEditText(View curFocus, int... views) {
        boolean isFocusEt = false;
        // Null focus, or focus on a view other than an EditText, gives false.
        if (curFocus instanceof EditText) {
            EditText focusEdit = (EditText) curFocus;
            for (int i : views) {
                if (focusEdit.getId() == i) {
                    isFocusEt = true;
                    break;
                }
            }
        }
        return isFocusEt;
    }


    /**
     * 获取点击事件
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        // Bounds are exclusive. For a view at screen (100, 200) sized 50x40, a tap counts only
        // when 100 < x < 150 and 200 < y < 240, so touches exactly on an edge fall outside.
        if (views == null || views.length == 0) return false;
        int[] location = new int[2];

        for (View view : views) {
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (ev.getX() > x && ev.getX() < (x + view.getWidth())
                    && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                return true;
            }
        }

        return false;
    }

    public boolean isTouchView(int[] views, MotionEvent ev) {
        int[] location = new int[2];

        // The id array must be non-null; dispatchTouchEvent checks this before calling. Ids with
        // no view in this activity are skipped.
        for (int id : views) {
            View view = findViewById(id);
            if (view != null) {
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                if (ev.getX() > x && ev.getX() < (x + view.getWidth()) && ev.getY() > y && ev.getY() < (y + view.getHeight())) {
                    return true;
                }
            }

        }

        return false;
    }


    protected void showSoftKey(final EditText editText, final Context context) {
        if(editText == null) {
            return;
        }
        // Waits for a layout pass and then 300 ms more before making the field focusable and
        // showing the keyboard.
        editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The timer runs on io and is observed on the main thread, so the focus and
                // keyboard calls happen on the UI thread.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            ScreenUtil.showSoftKeyPan(context, editText);
                            // Inside the lambda, this is the enclosing OnGlobalLayoutListener, so
                            // the listener removes itself once the timer fires.
                            editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        });
            }
        });
    }


    protected void showDebugMessage(String content) {
        // Shown only when Constants.DEBUG is set.
        if (Constants.DEBUG) {
            showMessage(content);
        }
    }

    // 开始与持续加载diaog
    public void showLoadingDialog() {
        if (loadIngDialog != null) {
            loadIngDialog.show();
        }
    }

    // 停止加载dialog
    public void hideLoadingDialog() {
        if (loadIngDialog != null) {
            // hide keeps the dialog for reuse; destroyDialog dismisses it and releases it.
            loadIngDialog.hide();
        }
    }



    // 销毁dialog
    public void destroyDialog() {
        if (loadIngDialog != null) {
            loadIngDialog.dismiss();
            loadIngDialog = null;
        }
    }
}
