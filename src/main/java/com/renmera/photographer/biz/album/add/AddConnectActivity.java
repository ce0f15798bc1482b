/*
 * Lets the user pick albums to connect to the current order and submits the choice. The order list
 * loads at start, again on pull-to-refresh while the search bar is hidden, and on each search from
 * either a debounced text stream or the keyboard search key. Every result goes to
 * getAlbumOrderList, which refills the list the adapter shows. Tapping an item's child view adds
 * it to the selection, and the counter and a pulse on the list icon show the change. The connect
 * button sends the selected ids through AddConnectPresenter.addAlbum.
 */
package com.renmera.photographer.biz.album.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.homePager.AssemblePagerActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.view.CreateOrderFragment;
import com.renmera.photographer.model.album.AlbumAddBean;
import com.renmera.photographer.model.album.AlbumOrderListBean;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddConnectActivity extends BaseActivity<AddConnectView, AddConnectPresenter>
        implements AddConnectView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.et_search_input)
    EditText mEtSearchInput;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_connect)
    TextView mTvConnect;
    @BindView(R.id.iv_album_list)
    ImageView mIvAlbumList;
    @BindView(R.id.rl_search_layout)
    RelativeLayout mRlSearchLayout;
    @BindView(R.id.add_swipeLayout)
    SwipeRefreshLayout mAddSwipeLayout;
    @BindView(R.id.rv_album)
    RecyclerView mRvAlbum;
    // 待关联相册列表
    private ArrayList<AlbumOrderListBean> mAlbumList;
    // 已选择相册列表
    private List<AlbumOrderListBean> mSelectedAlbumList;
    private BottomDialogFragment mBottomDialogFragment;
    private Bundle mBundle;
    /**
     * Wraps the same ArrayList instance as mAlbumList, so rows change by refilling that list and
     * calling notifyDataSetChanged.
     */
    private AddConnectAdapter mAlbumAdapter;
    private String mOrderId;
    private CreateOrderFragment mCreateOrderFragment;
    /**
     * Holds the search-text subscription so onDestroy can dispose it.
     */
    private Disposable mSearchDisposable;

    @Override
    public AddConnectPresenter createPresenter() {
        return new AddConnectPresenter();
    }

    @Override
    public AddConnectView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_album_add;
    }

    @Override
    public void showExceptionMessage(String message) {
        Log.e("zq", "showExceptionMessage: " + message);
        mAddSwipeLayout.setRefreshing(false);
        // Only logs the error; the user sees no message, only a swipe layout that works again.
        mAddSwipeLayout.setEnabled(true);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setTitle("添加关联相册");
        VToolbar.setRightImageView(R.drawable.search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id is already set if the base class's creation path
        // runs initView, whose initData sends a request with it.
        mOrderId = PreUtil.<String>getString(this, "orderId", "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initList();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initList() {
        mAddSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mAddSwipeLayout.setOnRefreshListener(this);
        mRvAlbum.setLayoutManager(new LinearLayoutManager(this));
        // Created before initData so the first result has a list to fill.
        mAlbumList = new ArrayList<>();
        initData();
        mAlbumAdapter = new AddConnectAdapter(R.layout.item_add_album, mAlbumList);
        mRvAlbum.setAdapter(mAlbumAdapter);
    }

    private void setListeners() {

        mAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("item: %s", position);
            }
        });

        mAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An item whose state is true is already selected, so a second tap only shows a
                // notice and adds no duplicate.
                if (mAlbumList.get(position).getState()) {
                    showMessage(getString(R.string.hava_add));
                } else {
                    // New picks go to the front of the selection. Example: picking B after A gives
                    // [B, A] and the counter reads 2.
                    mSelectedAlbumList.add(0, mAlbumList.get(position));
                    mAlbumList.get(position).setState(true);
                    mAlbumAdapter.notifyDataSetChanged();
                    mTvCount.setText(String.valueOf(mSelectedAlbumList.size()));

                    YoYo.with(Techniques.Pulse)
                            .duration(300)
                            .playOn(findViewById(R.id.iv_album_list));
                }
            }
        });

        // Text must rest for 400 ms before a search starts, so quick typing sends one request.
        // Because switchMap drops an older search's reply once newer text arrives, results come
        // back in order.
        mSearchDisposable = RxTextView.textChanges(mEtSearchInput)
                .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        // Blank or whitespace-only text is dropped, so clearing the box starts no
                        // search.
                        return charSequence.toString().trim().length() > 0;
                    }
                }).observeOn(Schedulers.io())
                .retry(3)
                .switchMap(new Function<CharSequence, ObservableSource<ResponseModel<List<AlbumOrderListBean>>>>() {
                    @Override
                    public Observable<ResponseModel<List<AlbumOrderListBean>>> apply(CharSequence search) {
                        try {
                            // Failures become a ResponseModel built from an error string, not an
                            // error signal, so the text stream stays subscribed for later
                            // searches.
                            return getPresenter().getOrderListWithObservable(mOrderId, search.toString())
                                    .onErrorReturnItem(new ResponseModel<List<AlbumOrderListBean>>("error "));
                        } catch (Throwable e) {
                            return Observable.just(new ResponseModel<>("error "));
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseModel<List<AlbumOrderListBean>>>() {
                    @Override
                    public void accept(ResponseModel<List<AlbumOrderListBean>> list) throws Exception {
                        // If the data is null, getAlbumOrderList only resets the swipe layout and
                        // returns.
                        getAlbumOrderList(list.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d(throwable.getMessage());
                    }
                });

        mEtSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtil.hideSoftKey(getApplicationContext(), mTvConnect);
                    // The keyboard search key skips the debounce and calls the presenter directly;
                    // returning true consumes the action.
                    getPresenter().getOrderList(mOrderId, textView.getText().toString());
                    return true;
                }
                return false;
            }
        });

        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRlSearchLayout.setVisibility(View.VISIBLE);
                // Swaps the toolbar for the search bar; iv_search_close reverses this.
                VToolbar.setVisibility(View.INVISIBLE);
                mEtSearchInput.setFocusable(true);
                mEtSearchInput.setFocusableInTouchMode(true);
                mEtSearchInput.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    private void initData() {
        // Must exist before any result arrives, because getAlbumOrderList compares every result
        // against it.
        mSelectedAlbumList = new ArrayList<>();
        getPresenter().getOrderList(mOrderId, "");
    }


    @OnClick({R.id.iv_search_back, R.id.tv_connect, R.id.iv_album_list,
            R.id.iv_search_cancel, R.id.iv_search_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_connect:
                postSelectedAlbumList(mSelectedAlbumList);
                break;
            case R.id.iv_album_list:
                // With nothing selected the bottom dialog does not open.
                if (mSelectedAlbumList.size() == 0) {
                    return;
                }
                // The dialog is created once and reused on later taps.
                if (mBottomDialogFragment == null) {
                    mBottomDialogFragment = new BottomDialogFragment();
                }
                mBottomDialogFragment.show(getSupportFragmentManager(), "fragment_album_dialog");
                break;
            case R.id.iv_search_cancel:
                break;
            case R.id.iv_search_close:
                ScreenUtil.hideSoftKey(getApplicationContext(), mTvConnect);
                VToolbar.setVisibility(View.VISIBLE);
                mRlSearchLayout.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void postSelectedAlbumList(List<AlbumOrderListBean> list) {
        // An empty selection sends nothing.
        if (list.size() == 0) {
            return;
        }
        List<String> idsList = new ArrayList<>();
        for (AlbumOrderListBean albumBean : list) {
            idsList.add(albumBean.getId());
        }
        // MyStringUtil.array2String joins the ids into one string in selection order, newest
        // first.
        getPresenter().addAlbum(mOrderId, MyStringUtil.array2String(idsList.toArray()));
    }

    public void setSelectedAlbumList(ArrayList<AlbumOrderListBean> albumSelectedList) {
        // The counter view is null before views are bound, and then the selection is left
        // untouched.
        if (mTvCount == null) {
            return;
        }
        // Replaces the contents, not the list object, so the reference returned by
        // getSelectedAlbumList stays current.
        mSelectedAlbumList.clear();
        mSelectedAlbumList.addAll(albumSelectedList);
        mTvCount.setText(String.valueOf(mSelectedAlbumList.size()));
    }

    public List<AlbumOrderListBean> getSelectedAlbumList() {
        return mSelectedAlbumList;
    }

    @Override
    public void addAlbum(AlbumAddBean albumAddBean) {
        // A successful add opens AssemblePagerActivity; this screen is not finished.
        Intent intent = new Intent(this, AssemblePagerActivity.class);
        startActivity(intent);
    }

    @Override
    public void getAlbumOrderList(List<AlbumOrderListBean> list) {
        Logger.d(list);
        // Re-enables the swipe layout that onRefresh disabled while loading.
        mAddSwipeLayout.setEnabled(true);
        mAddSwipeLayout.setRefreshing(false);
        if (list == null) {
            return;
        }
        // Marks fetched items whose id matches a selected one, so new results keep showing earlier
        // picks. Example: selected [A] and fetched [A, C] marks only A. The cost is fetched count
        // times selected count.
        for (AlbumOrderListBean order : list) {
            for (AlbumOrderListBean selected : mSelectedAlbumList) {
                if (order.getId().equals(selected.getId())) {
                    order.setState(true);
                }
            }
        }
        mAlbumList.clear();
        // Same list object the adapter holds; notifyDataSetChanged redraws every row.
        mAlbumList.addAll(0, list);
        mAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Reloads only while the search bar is hidden; during a search the gesture only stops the
        // spinner.
        if (mRlSearchLayout.getVisibility() == View.INVISIBLE) {
            mAddSwipeLayout.setEnabled(false);
            getPresenter().getOrderList(mOrderId);
        }
        // The spinner stops at once, and the disabled layout blocks a second pull until the result
        // or an error re-enables it.
        mAddSwipeLayout.setRefreshing(false);
    }
}
