/*
 * Shows one page of subscription records in a pull-to-refresh list with paged loading. The page
 * number given to newInstance picks the status code used as the filter. The fragment asks
 * MySubscribeListPresenter for data, and the MySubscribeListView callbacks fill the datas list
 * that the adapter displays. Tapping a row's status opens a popup that offers the two other status
 * codes, and the chosen code goes to the presenter. After a successful update, the list reloads
 * and the new code is posted on the RxBus "opResult" channel, which every instance listens to, so
 * sibling pages reload too.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.view.CommonEmptyView;
import com.renmera.photographer.model.mysubscribe.MySubscribeBean;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.photographer.framework.view.popuwindow.CommonPopupWindow;
import com.renmera.photographer.utils.MyRecyclerviewItemDecoration;
import com.renmera.photographer.utils.RxBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MySubscribeListFragment extends BaseFragment<MySubscribeListView, MySubscribeListPresenter> implements MySubscribeListView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MySbuscribeListAdapter mySbuscribeListAdapter;
    private List<MySubscribeBean.ListBean> datas;
    private CommonPopupWindow commonPopupWindow;
    /**
     * Holds the code most recently sent by updateMySubscribe, so that updateSuccess can broadcast
     * it; a later request overwrites it.
     */
    private int opResultChanged;
    /**
     * Created on the first onStart and unregistered in onDestroy.
     */
    private Observable<String> opResultObservable;
    public static final String ARGS_PAGE = "args_page";

    /**
     * requestData reads the page number on every request to pick the filter: 1 gives code 5, 2
     * gives 7, 3 gives 6, and any other page sends 0.
     */
    public static MySubscribeListFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_PAGE, page);
        MySubscribeListFragment mySubscribeListFragment = new MySubscribeListFragment();
        mySubscribeListFragment.setArguments(bundle);
        return mySubscribeListFragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_my_subscribe_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check makes the RxBus subscription happen only once, even though onStart runs
        // on every return to the fragment.
        if (opResultObservable == null) {
            opResultObservable = RxBus.get().register("opResult", String.class);
            opResultObservable.subscribe(s -> {
                requestData(false);
            });
        }
        // Reloads the first page on every start, so coming back to the fragment shows fresh data.
        requestData(false);
    }

    @Override
    public void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The adapter keeps this same list instance, so the load callbacks change it in place and
        // then call notifyDataSetChanged instead of replacing it.
        datas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mySbuscribeListAdapter = new MySbuscribeListAdapter(R.layout.item_my_subscribe, datas, getActivity());
        CommonEmptyView commonEmptyView = new CommonEmptyView(getContext());
        commonEmptyView.setImageViewEmptyIcon(R.drawable.bg_empty_order);
        commonEmptyView.setTextViewEmptyText(R.string.no_subscribe);
        // The adapter shows this view while datas is empty.
        mySbuscribeListAdapter.setEmptyView(commonEmptyView);
        recyclerView.setAdapter(mySbuscribeListAdapter);
        recyclerView.addItemDecoration(new MyRecyclerviewItemDecoration(getActivity(), 0, 1, getResources().getColor(R.color.line)));
        initListener();
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(false);
            }
        });

        // The adapter calls this when the list scrolls near its end while load-more is enabled;
        // loadSuccess and loadMoreSuccess switch that flag on or off.
        mySbuscribeListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData(true);
            }
        }, recyclerView);

        mySbuscribeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view == null) {
                    return;
                }
                if (datas.get(position) == null) {
                    return;
                }
                if (view.getId() == R.id.tv_status) {
                    // The size check guards the index before the row's status and id are read for
                    // the popup.
                    if (datas != null) {
                        if (datas.size() > position) {
                            int opResult = datas.get(position).getOpResult();
                            creatPopWindow(opResult, datas.get(position).getId());
                            // The offsets place the popup to the right of the status view, with
                            // its top level with the view's top, because the default drop-down
                            // position is below the anchor.
                            commonPopupWindow.showAsDropDown(view, view.getWidth(), -view.getHeight());
                        }
                    }
                }

                if (view.getId() == R.id.tv_phone) {
                    CallUtils.callPhone(getActivity(), datas.get(position).getPhone());
                }
            }
        });
    }

    /**
     * Builds a new popup on each tap and stores it in commonPopupWindow, replacing the previous
     * one. The two options send the two codes other than the row's current one: for 5 they send 6
     * and 7, for 6 they send 5 and 7, and for 7 they send 5 and 6. For any other code the labels
     * keep the layout's text, and a click sends nothing but still closes the popup.
     */
    private void creatPopWindow(int opResult, long id) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_my_subscribe, null);
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
        if (opResult == 5) {
            tv1.setText("无意向");
            tv2.setText("已完成");
        } else if (opResult == 6) {
            tv1.setText("待跟进");
            tv2.setText("已完成");
        } else if (opResult == 7) {
            tv1.setText("待跟进");
            tv2.setText("无意向");
        }
        // This lambda reads commonPopupWindow only when clicked, and by then the field holds the
        // popup built at the end of this method.
        tv1.setOnClickListener(v -> {
            if (commonPopupWindow != null) {
                if (opResult == 5) {
                    updateMySubscribe(id, 6);
                } else if (opResult == 6) {
                    updateMySubscribe(id, 5);
                } else if (opResult == 7) {
                    updateMySubscribe(id, 5);
                }
                commonPopupWindow.dismiss();
            }
        });

        tv2.setOnClickListener(v -> {
            if (commonPopupWindow != null) {

                if (opResult == 5) {
                    updateMySubscribe(id, 7);
                } else if (opResult == 6) {
                    updateMySubscribe(id, 7);
                } else if (opResult == 7) {
                    updateMySubscribe(id, 6);
                }
                commonPopupWindow.dismiss();
            }
        });

        commonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopWindowAnim)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }
                })
                .setOutsideTouchable(true)
                .create();
    }

    /**
     * The code is stored before the request so that updateSuccess broadcasts the value of this
     * request. The presenter takes the code first and the id second.
     */
    private void updateMySubscribe(long id, int opResult) {
        opResultChanged = opResult;
        if (getPresenter() != null) {
            getPresenter().updateMysubscribe(opResult , id);
        }
    }

    /**
     * A refresh resets the presenter to page 1; a load-more asks it for the next page. Both use
     * the same filter code, derived from the page argument.
     */
    private void requestData(boolean isLoadMore) {
        int opResult = 0;
        int position = getArguments().getInt(ARGS_PAGE);
        switch (position) {
            case 1:
                opResult = 5;
                break;
            case 2:
                opResult = 7;
                break;
            case 3:
                opResult = 6;
                break;
        }
        // Nothing is requested while no presenter is attached.
        if (getPresenter() != null) {
            if (isLoadMore) {
                getPresenter().getMysubscribeListMore(opResult);
            } else {
                getPresenter().getMysubscribeList(opResult);
            }
        }
    }

    /**
     * Replaces the whole list with the first page. If the bean or its list is null, the old rows
     * stay, but the refresh spinner still stops. Load-more is turned off when getTotal() is below
     * pageSize: with a total of 8 and a page size of 10 it is off, and with a total of 10 or more
     * it stays on.
     */
    @Override
    public void loadSuccess(MySubscribeBean mySubscribeBean, int pageSize) {
        if (mySubscribeBean != null) {
            if (mySubscribeBean.getList() != null) {
                datas.clear();
                for (int i = 0; i < mySubscribeBean.getList().size(); i++) {
                    datas.add(mySubscribeBean.getList().get(i));
                }
            }
        }
        swipeRefreshLayout.setRefreshing(false);
        mySbuscribeListAdapter.notifyDataSetChanged();
        if (mySubscribeBean == null || mySubscribeBean.getTotal() < pageSize) {
            mySbuscribeListAdapter.setEnableLoadMore(false);
        } else {
            mySbuscribeListAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Appends the new page and ends the adapter's loading footer. Load-more stays on until
     * pageIndex times pageSize exceeds the total. With a page size of 10 and a total of 25, page 2
     * gives 20 and stays on, and page 3 gives 30 and turns it off.
     */
    @Override
    public void loadMoreSuccess(MySubscribeBean mySubscribeBean, int pageSize, int pageIndex) {
        if (mySubscribeBean != null) {
            if (mySubscribeBean.getList() != null) {
                for (int i = 0; i < mySubscribeBean.getList().size(); i++) {
                    datas.add(mySubscribeBean.getList().get(i));
                }
            }
        }
        mySbuscribeListAdapter.notifyDataSetChanged();
        mySbuscribeListAdapter.loadMoreComplete();
        if (mySubscribeBean == null || pageIndex * pageSize > mySubscribeBean.getTotal()) {
            mySbuscribeListAdapter.setEnableLoadMore(false);
        } else {
            mySbuscribeListAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Puts the adapter's footer into its failed state. By this point the presenter has already
     * stepped its page counter back.
     */
    @Override
    public void loadMoreFail(String message) {
        mySbuscribeListAdapter.loadMoreFail();
    }

    /**
     * Reloads this page, then posts the new code. Every registered fragment, this one included,
     * receives it through its onStart subscription and requests again.
     */
    @Override
    public void updateSuccess() {
        requestData(false);
        RxBus.get().post("opResult", String.valueOf(opResultChanged));
    }

    @Override
    public void updateFail(String message) {

    }

    /**
     * Called when a first-page load fails. It only stops the refresh spinner; the message is not
     * displayed.
     */
    @Override
    public void showExceptionMessage(String message) {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public MySubscribeListPresenter createPresenter() {
        return new MySubscribeListPresenter(getActivity());
    }

    /**
     * Drops this fragment's RxBus subscription so destroyed fragments stop receiving posts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("opResult", opResultObservable);
    }

    /**
     * The presenter uses the fragment itself as its view.
     */
    @Override
    public MySubscribeListView createView() {
        return this;
    }
}
