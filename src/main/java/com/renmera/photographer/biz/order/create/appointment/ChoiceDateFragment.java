/*
 * Lets the user build a list of shooting time slots for an order that is being made step by step
 * inside an OrderFactoryActivity. A header row opens EditDateActivity to add a slot, tapping a row
 * opens it to edit that slot, and a long press offers deletion. Each change edits
 * fragmentBeanArrayList and refreshes the adapter. It then posts an ActionList on the
 * _time_list_select RxBus topic and rechecks the list. That check turns the next button on or off,
 * tells the host activity, and writes the earliest start and latest end times into the shared app
 * order. The list and adapter outlive view rebuilds, because initView creates them only when they
 * are null.
 */
package com.renmera.photographer.biz.order.create.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.order.create.resource.ActionList;
import com.renmera.photographer.biz.schedule.idle.CancelDialog;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.schedule.TimeFragmentBean;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.RxBus;

import java.util.ArrayList;
import java.util.Date;

public class ChoiceDateFragment extends BaseFragment<ChoiceDateView, ChoiceDatePresenter> implements ChoiceDateView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tariff_explain)
    TextView tvTariffExplain;
    @BindView(R.id.btnNext)
    TextView btnNext;

    /**
     * Built in code, not inflated, and reused across view rebuilds.
     */
    TextView headView;
    ChoiceDateAdapter adapter;
    /**
     * Backs the adapter directly, so it must be changed in place, and each change needs a notify
     * on the adapter.
     */
    private ArrayList<TimeFragmentBean> fragmentBeanArrayList;
    /**
     * Records which row was opened for editing, so the edited result replaces that same entry when
     * it comes back.
     */
    private int modifyIndex;

    @Override
    public ChoiceDatePresenter createPresenter() {
        return new ChoiceDatePresenter();
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_choice_date;
    }

    @Override
    public ChoiceDateView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        // A new header is built only once. Later calls to initView reuse it.
        if (headView == null) {
            headView = new TextView(getContext());
            headView.setBackgroundColor(getResources().getColor(android.R.color.white));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources
                    ().getDimensionPixelOffset(R.dimen.dim120));
            layoutParams.gravity = Gravity.CENTER;
            headView.setLayoutParams(layoutParams);
            headView.setGravity(Gravity.CENTER);
            headView.setTextColor(getResources().getColor(R.color.color555555));
            headView.setText(R.string.add_ph_paragraph);
            headView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Add and edit both use request code 17. The isAddPattern extra tells EditDateActivity
            // which one is meant.
            headView.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), EditDateActivity.class);
                intent.putExtra("isAddPattern", true);
                startActivityForResult(intent, 17);
            });
        }

        if (fragmentBeanArrayList == null) {
            fragmentBeanArrayList = new ArrayList<>();
        }
        // The adapter is handed the same list instance, so edits to fragmentBeanArrayList show up
        // after a notify.
        if (adapter == null) {
            adapter = new ChoiceDateAdapter(fragmentBeanArrayList, getActivity());
        }
        // The kept adapter still holds the header after a view rebuild, so it is added only once.
        if (headView.getParent() == null) {
            adapter.addHeaderView(headView, 0);
        }
        // The layout manager and click listener are set only when the RecyclerView has no adapter
        // yet.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The position is used both to read the old slot and, later, as the index to
                // replace.
                modifyIndex = position;
                Intent intent = new Intent(getContext(), EditDateActivity.class);
                intent.putExtra("isAddPattern", false);
                intent.putExtra("oldTimeFragment", fragmentBeanArrayList.get(position));
                startActivityForResult(intent, 17);
            });
        }
        // Set on every initView call, which replaces any earlier long-press listener.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteDialog(position);
                return true;
            }
        });
    }

    private void showDeleteDialog(int position) {
        CancelDialog cancleDialog = new CancelDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "确认删除吗？");
        cancleDialog.setArguments(bundle);
        cancleDialog.setLeftListener(() -> {
            cancleDialog.dismiss();
        });
        cancleDialog.setRightListener(() -> {
            // The id is read before the removal, because the row at this position is gone
            // afterwards.
            long removeId = fragmentBeanArrayList.get(position).getAddTimeId();
            fragmentBeanArrayList.remove(position);
            // A full refresh is used for the removal instead of a per-item notify.
            adapter.notifyDataSetChanged();
            // The posted action carries the removed slot's id together with the list that remains.
            ActionList removeActionList = new ActionList(fragmentBeanArrayList, removeId);
            RxBus.get().post("_time_list_select", removeActionList);
            // The button state and the order's time bounds are checked again after each deletion.
            checkValidate();
        });

        cancleDialog.show(getActivity().getSupportFragmentManager(), CancelDialog.class.getSimpleName());
    }


    @OnClick({R.id.btnNext, R.id.tv_tariff_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The fragment assumes its host is an OrderFactoryActivity. Page index 2 is passed as
            // the step after this one.
            case R.id.btnNext:
                ((OrderFactoryActivity) getActivity()).setCurrentPage(2);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is read only on RESULT_OK. Any other result code leaves the list unchanged.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 17:
                    TimeFragmentBean newTimeFragment = null;
                    TimeFragmentBean modifyOldTimeFragment = null;
                    // If reading an extra throws, both slots can stay null and the list is not
                    // changed.
                    try {
                        newTimeFragment = data.getParcelableExtra("newTimeFragment");
                        modifyOldTimeFragment = data.getParcelableExtra("modifyOldTimeFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (newTimeFragment != null) {
                        // New slots go to the front of the list, so the most recently added one
                        // appears first.
                        fragmentBeanArrayList.add(0, newTimeFragment);
                        adapter.notifyDataSetChanged();
                    }
                    if (modifyOldTimeFragment != null) {
                        // The edited slot replaces the entry at modifyIndex, which was recorded
                        // when that row was tapped.
                        fragmentBeanArrayList.set(modifyIndex, modifyOldTimeFragment);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
        // This runs for every result, cancellations included. Here the removed id is 0L, because
        // nothing was deleted.
        ActionList actionList = new ActionList(fragmentBeanArrayList, 0L);
        RxBus.get().post("_time_list_select", actionList);
        checkValidate();
    }

    private void checkValidate() {
        // The next button is enabled only while at least one slot exists. The same state is passed
        // to the host activity with index 1.
        if (fragmentBeanArrayList != null && fragmentBeanArrayList.size() > 0) {
            btnNext.setSelected(true);
            btnNext.setEnabled(true);
            ((OrderFactoryActivity) getActivity()).setInvalidateLimitByIndex(1, true);
        } else {
            btnNext.setSelected(false);
            btnNext.setEnabled(false);
            ((OrderFactoryActivity) getActivity()).setInvalidateLimitByIndex(1, false);
        }
        //检查最早开始时间最晚结束时间
        checkStartTimeAndEndTime();

    }

    private void checkStartTimeAndEndTime() {
        // An empty list returns without touching the order, so any earlier earliest and latest
        // times stay set.
        if (fragmentBeanArrayList.size() == 0) {
            return;
        }
        if (fragmentBeanArrayList.size() == 1) {
            TimeFragmentBean timeFragmentBean = fragmentBeanArrayList.get(0);
            OrderFactoryActivity.getAppOrder().setEarliestStartTime(timeFragmentBean.getStartTime());
            OrderFactoryActivity.getAppOrder().setLatestEndTime(timeFragmentBean.getEndTime());
            return;
        } else {
            // A linear scan tracks the index of the earliest start and of the latest end. The
            // stored strings are written back as they are, not the parsed dates.
            int earlyIndex = 0;
            int lateIndex = 0;
            Date earlyDate = DateUtil.getStandardDate(fragmentBeanArrayList.get(0).getStartTime());
            Date lateDate = DateUtil.getStandardDate(fragmentBeanArrayList.get(0).getEndTime());
            for (int i = 1; i < fragmentBeanArrayList.size(); i++) {
                Date currentEarlyDate = DateUtil.getStandardDate(fragmentBeanArrayList.get(i).getStartTime());
                Date currentLateDate = DateUtil.getStandardDate(fragmentBeanArrayList.get(i).getEndTime());
                // The comparison is strict, so ties keep the first index. For starts 10:00, 09:00
                // and 09:00, earlyIndex ends up as 1.
                if (currentEarlyDate.before(earlyDate)) {
                    earlyIndex = i;
                    earlyDate = currentEarlyDate;
                }
                if (currentLateDate.after(lateDate)) {
                    lateIndex = i;
                    lateDate = currentLateDate;
                }
            }
            OrderFactoryActivity.getAppOrder().setEarliestStartTime(fragmentBeanArrayList.get(earlyIndex).getStartTime());
            OrderFactoryActivity.getAppOrder().setLatestEndTime(fragmentBeanArrayList.get(lateIndex).getEndTime());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
