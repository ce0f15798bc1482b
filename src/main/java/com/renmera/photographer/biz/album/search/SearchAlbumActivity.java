/*
 * Searches album orders as the user types in a toolbar search box and lists the matches. Text
 * changes wait 400 ms, blank input is dropped, and each remaining query fetches orders through the
 * presenter's observable. A newer query cancels the older pending one. Pressing the keyboard's
 * search action sends the query through the presenter's own subscription instead. Both paths end
 * in getAlbumOrderList, which fills the list shared with the adapter, and the typing subscription
 * is disposed in onDestroy.
 */
package com.renmera.photographer.biz.album.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.album.add.AddConnectAdapter;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.view.RecycleViewDivider;
import com.renmera.photographer.framework.view.SearchViewWithRightImage;
import com.renmera.photographer.model.album.AlbumOrderListBean;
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

public class SearchAlbumActivity extends BaseActivity<SearchAlbumView, SearchAlbumPresenter> implements SearchAlbumView {
    @BindView(R.id.rv_album)
    RecyclerView mRvAlbum;
    @BindView(R.id.iv_album_list)
    ImageView mIvAlbumList;
    @BindView(R.id.tv_connect)
    TextView mTvConnect;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * Holds mAlbumList as its data, so results must be written into that same list object.
     */
    private AddConnectAdapter mAlbumAdapter;
    private ArrayList<AlbumOrderListBean> mAlbumList;
    private ArrayList mSelectedAlbumList;
    /**
     * Created in initToolbar; setListeners dereferences it, so initToolbar must have run before
     * initView.
     */
    private SearchViewWithRightImage mSearchView;
    /**
     * Kept so onDestroy can stop the typing pipeline.
     */
    private Disposable mSearchDisposable;

    @Override
    public SearchAlbumPresenter createPresenter() {
        return new SearchAlbumPresenter();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }


    @Override
    public void initView() {
        initList();
        setListeners();

    }

    /**
     * The divider uses the dim22 size as its margin and the concrete colour.
     */
    private void initList() {
        mRvAlbum.setLayoutManager(new LinearLayoutManager(this));
        int margin = getResources().getDimensionPixelSize(R.dimen.dim22);
        int color = getResources().getColor(R.color.concrete);
        RecycleViewDivider divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, margin, color);
        mRvAlbum.addItemDecoration(divider);

        mAlbumList = new ArrayList<>();
        mSelectedAlbumList = new ArrayList();
        mAlbumAdapter = new AddConnectAdapter(R.layout.item_add_album, mAlbumList);
        mRvAlbum.setAdapter(mAlbumAdapter);
    }

    private void setListeners() {
        // The 400 ms debounce means typing "abc" quickly sends one request for "abc", not three.
        // The filter drops input that is empty after trimming, so clearing the box leaves the last
        // results on screen.
        mSearchDisposable = RxTextView.textChanges(mSearchView.getEditTextSearch())
                .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() > 0;
                    }
                })
                .observeOn(Schedulers.io())
                .retry(3)
                .switchMap(new Function<CharSequence, ObservableSource<ResponseModel<List<AlbumOrderListBean>>>>() {
                    @Override
                    public Observable<ResponseModel<List<AlbumOrderListBean>>> apply(CharSequence charSequence) {
                        // Request errors become a response object instead of an error signal, so
                        // one failed query does not end the stream and later typing still
                        // searches. The catch covers exceptions thrown while building the request
                        // itself.
                        try {
                            return getPresenter().getOrderListWithObservable("1000102", charSequence.toString())
                                    .onErrorReturn(new Function<Throwable, ResponseModel<List<AlbumOrderListBean>>>() {
                                        @Override
                                        public ResponseModel<List<AlbumOrderListBean>> apply(Throwable throwable) {
                                            Logger.d(throwable.getMessage());
                                            return new ResponseModel("error ");
                                        }
                                    });
                        } catch (Throwable e) {
                            return Observable.just(new ResponseModel("error "));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseModel<List<AlbumOrderListBean>>>() {
                    @Override
                    public void accept(ResponseModel<List<AlbumOrderListBean>> response) throws Exception {
                        // Delivered on the main thread because of the observeOn above, since it
                        // touches the adapter.
                        getAlbumOrderList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMessage(throwable.getMessage());
                        Logger.d(throwable.getMessage());
                    }
                });

        mSearchView.getEditTextSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Skips the debounce and the blank filter, so an empty query is sent here. The
                // result comes back through the presenter calling getAlbumOrderList.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtil.hideSoftKey(SearchAlbumActivity.this, v);
                    getPresenter().getOrderList("1000102", v.getText().toString());
                    // Returning true consumes the search action; other actions return false and
                    // get default handling.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The close icon goes on the right and the left view is hidden before the search view is
        // added to the toolbar.
        mSearchView = new SearchViewWithRightImage(this);
        mSearchView.setRightImageIcon(getResources().getDrawable(R.drawable.close));
        mSearchView.setLeftViewVisibility(View.GONE);
        VToolbar.addView(mSearchView);
    }

    @Override
    public void getAlbumOrderList(List<AlbumOrderListBean> mList) {
        Logger.d(mList);
        if (mList == null) {
            return;
        }
        if (mList.size() == 0) {
            showMessage("没有搜索结果");
            return;
        }
        mAlbumList.clear();
        mAlbumList.addAll(mList);
        mAlbumAdapter.notifyDataSetChanged();
        ScreenUtil.hideSoftKey(this, mSearchView);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_album_add;
    }

    @Override
    public SearchAlbumView createView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Null only if initView never ran. Disposing before super stops debounced or in-flight
        // results from reaching a destroyed activity.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }
}
