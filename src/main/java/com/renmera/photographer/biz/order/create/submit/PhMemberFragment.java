/*
 * Shows, for each chosen time slot, who will shoot. Each slot has a time header, a photographer
 * section (the user, yearly members, and cameramen by level with counts) and a digital staff
 * section. The data comes from the map that the parent SubmitOrderFragment exposes. Every row is
 * tagged with a belongIndex taken from its slot's addTimeId, so a click on a time header can
 * collapse that slot's rows. onStart builds the adapter once. initMyData rebuilds the list
 * whenever the fragment becomes visible, the "isVisibleToUser" bus event fires, or a collapsed
 * header is clicked.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;
import com.renmera.photographer.biz.order.details.market_version.shoot_person.PersonAdapter;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.relationship.LocaleChoiceData;
import com.renmera.photographer.model.schedule.TimeFragmentBean;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.RxBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class PhMemberFragment extends BaseFragment<PhMemberView, PhMemberPresenter> implements PhMemberView {

    @BindView(R.id.recyclerView)    RecyclerView recyclerView;

    private PersonAdapter personAdapter;
    private ArrayList<CommonItemModel> dataList;
    /**
     * Created lazily by initData with types 2, 4 and 7, the same types initMyData uses for
     * dividers and section ends.
     */
    private CommonItemModel solid_line;
    private CommonItemModel broken_line;
    private CommonItemModel solid_section_line;
    private Disposable visibleDisposable;

    public PhMemberFragment() {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Registered only while an activity is attached; each event rebuilds the rows from the
            // parent's data, and onDestroyView disposes the subscription.
            visibleDisposable = RxBus.get().register("isVisibleToUser", String.class)
                    .subscribe(type -> {
                        initMyData(getParentData());
                    });
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_cost_breakdown;
    }

    @Override
    public PhMemberPresenter createPresenter() {
        return new PhMemberPresenter();
    }

    @Override
    public PhMemberView createView() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every start, but initRecycleView and initData only create what is still
        // null, so the adapter and its click listener are set up once per fragment instance.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (visibleDisposable != null) {
            visibleDisposable.dispose();
            visibleDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before the fragment is attached, so the rebuild waits
        // until an activity exists.
        if (isVisibleToUser && getActivity() != null)
            initMyData(getParentData());
    }

    private Map<Long, LocaleChoiceData> getParentData() {
        // Requires the parent fragment to be a SubmitOrderFragment; any other parent makes the
        // cast throw ClassCastException.
        return ((SubmitOrderFragment) getParentFragment()).getIntentData();
    }


    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    public void initView() {
        initRecycleView();
        initData();
    }

    private void addTime(List<CommonItemModel> destData, TimeFragmentBean intentDataModle, int belongIndex) {
        CommonItemModel commonItemModel = new CommonItemModel();
        commonItemModel.setCurrentType(5);
        Date startDate = DateUtil.getStandardDate(intentDataModle.getStartTime());
        Date endDate = DateUtil.getStandardDate(intentDataModle.getEndTime());
        // If start and end fall on different days, the title shows both date-times without
        // seconds. On one day, the title shows the date and the middle shows the time range.
        // getString is called only while isAdded, because it needs an attached fragment.
        if (!DateUtil.isSameDay(startDate, endDate)) {
            if (isAdded())
                commonItemModel.setCurrentTitle(getString(R.string.from_to, DateUtil.getDateWithoutSecondsFormat(startDate), DateUtil.getDateWithoutSecondsFormat(endDate)));
        } else {
            if (isAdded())
                commonItemModel.setCurrentMiddle(getString(R.string.from_to, DateUtil.getTime(startDate), DateUtil.getTime(endDate)));
            commonItemModel.setCurrentTitle(DateUtil.getDate(startDate));
        }
        commonItemModel.setBelongIndex(belongIndex);
        destData.add(commonItemModel);
    }

    private void initMyData(Map<Long, LocaleChoiceData> intentData) {
        // An empty map or a detached fragment leaves the current rows untouched; otherwise
        // dataList and personAdapter from initRecycleView must already exist.
        if (intentData.size() == 0 || getActivity() == null) return;
        clearData();
        // Rows are collected in tempList and added in one step, so the adapter is notified once
        // with the complete list.
        List<CommonItemModel> tempList = new ArrayList<>();
        for (LocaleChoiceData choiceDataModel : intentData.values()) {
            // For example, addTimeId 7 tags all rows of this slot with belongIndex 7, which the
            // header click handler matches when collapsing.
            int belongIndex = getBelongIndex(choiceDataModel.getTimeFragmentBean().getAddTimeId());
            addTime(tempList, choiceDataModel.getTimeFragmentBean(), belongIndex);
            addSolidDivider(tempList, belongIndex);
            tempList.add(new CommonItemModel(1, "摄影师", belongIndex));
            if (choiceDataModel.isSelfJoin()) {
                addSelfJoin(tempList, belongIndex);
            }
            // The list is copied so that removing the current photographer's id, read from the
            // "photographerId" preference, leaves the slot's own list unchanged; remove drops one
            // occurrence only. For example, three ids, one of them the user's, give a "2人" row.
            ArrayList<String> tempSelfPhotoList = new ArrayList<>(choiceDataModel.getSelfPhotographerList());
            if (isAdded()) {
                String phoneUserId = PreUtil.getString(getContext(), "photographerId", "");
                if (tempSelfPhotoList.contains(phoneUserId)) {
                    tempSelfPhotoList.remove(phoneUserId);
                }
            }
            if (tempSelfPhotoList.size() > 0) {
                CommonItemModel vpersonModel = new CommonItemModel(6, "包年人员参与拍摄", tempSelfPhotoList.size() + "人");
                vpersonModel.setBelongIndex(belongIndex);
                tempList.add(vpersonModel);
            }
            // 摄影师字段设置
            for (String id : choiceDataModel.getCameramenSelectedCount().keySet()) {
                // Only cameramen with a positive selected count get a row, titled by
                // getCameramenLeftTitle and showing the count followed by "人".
                if (choiceDataModel.getCameramenSelectedCount().get(id) > 0) {
                    Cameramen cameramen = choiceDataModel.getBean().get(id);
                    CommonItemModel commonItemModel = new CommonItemModel(6, getCameramenLeftTitle(cameramen), String.valueOf(choiceDataModel.getCameramenSelectedCount().get(id)).concat("人"));
                    commonItemModel.setBelongIndex(belongIndex);
                    tempList.add(commonItemModel);
                }
            }
            Integer vpDigitalMan = Integer.valueOf(choiceDataModel.getVpDigitalMan());
            Integer selfDigitalMan = Integer.valueOf(choiceDataModel.getSelfDigitalMan());

            // The dashed divider and the "数码师" title are added once when either count is positive,
            // before the per-kind digital staff rows, each of which shows its count through
            // people_1params.
            if (vpDigitalMan > 0 || selfDigitalMan > 0) {
                // 数码师提示
                addGapLineDivider(tempList, belongIndex);
                CommonItemModel digMenTitleModel = new CommonItemModel(1, "数码师", belongIndex);
                digMenTitleModel.setBelongIndex(belongIndex);
                tempList.add(digMenTitleModel);
            }
            if (selfDigitalMan > 0) {
                CommonItemModel model = new CommonItemModel(6, "自有数码师", belongIndex);
                if (isAdded())
                    model.setCurrentRight(getString(R.string.people_1params, selfDigitalMan));
                tempList.add(model);
            }
            if (vpDigitalMan > 0) {
                CommonItemModel model = new CommonItemModel(6, "VPhoto数码师", belongIndex);
                if (isAdded())
                    model.setCurrentRight(getString(R.string.people_1params, vpDigitalMan));
                tempList.add(model);
            }
            // Closing type 7 row for the slot; the collapse handler skips type 7 rows, so slot
            // boundaries stay visible.
            tempList.add(new CommonItemModel(7));
        }
        dataList.addAll(tempList);
        personAdapter.notifyDataSetChanged();
    }

    private void addSelfJoin(List<CommonItemModel> destData, int belongIndex) {
        CommonItemModel personModel = new CommonItemModel(6, "我参加拍摄", "1人");
        personModel.setBelongIndex(belongIndex);
        destData.add(personModel);
    }

    /**
     * Returns the selected count formatted by people_1params, or an empty string when the fragment
     * is detached or reading the count throws.
     */
    private String getCameramenRightTitle(Cameramen cameramen) {
        try {
            if (isAdded())
                return getString(R.string.people_1params, cameramen.getitemSelectedCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void addGapLineDivider(List<CommonItemModel> destData, int belongIndex) {
        destData.add(new CommonItemModel(4, belongIndex));
    }

    private String getCameramenLeftTitle(Cameramen cameramen) {
        try {
            // Returns the level label followed by vpLevel; for example, level 2 gives "资深级" and
            // then the vpLevel text. Any exception, such as one from a null cameraman, gives
            // "error-item".
            return getLevelfromType(cameramen.getLevel()).concat(cameramen.getVpLevel());
        } catch (Exception e) {
            e.printStackTrace();
            return "error-item";
        }
    }

    private int getBelongIndex(long id) {
        // intValue keeps the low 32 bits; for example, 4294967297 gives 1.
        return Long.valueOf(id).intValue();
    }

    private void addSolidDivider(List<CommonItemModel> destData, int belongIndex) {
        destData.add(new CommonItemModel(2, belongIndex));
    }

    private void clearData() {
        dataList.clear();
    }

    private void initRecycleView() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (personAdapter == null) {
            personAdapter = new PersonAdapter(dataList, getActivity());
            personAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
            personAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(personAdapter);
            personAdapter.setOnItemClickListener((adapter, view, position) -> {
                CommonItemModel clickItemBean = personAdapter.getData().get(position);
                List<CommonItemModel> hideItems = new ArrayList<>();
                // Only time header rows (type 5) react. Clicking an expanded header marks it
                // collapsed and removes every row with its belongIndex except headers and type 7
                // rows. Clicking a collapsed header rebuilds the whole list from the parent's data
                // instead of re-inserting rows.
                if (clickItemBean.getCurrentType() == 5) {
                    if (clickItemBean.isExpand()) {
                        personAdapter.getData().get(position).setExpand(!clickItemBean.isExpand());
                        int belongIndex = clickItemBean.getBelongIndex();
                        for (CommonItemModel commonItemModel : personAdapter.getData()) {
                            if (commonItemModel.getBelongIndex() == belongIndex && commonItemModel.getCurrentType() != 5 && commonItemModel.getCurrentType() != 7) {
                                hideItems.add(commonItemModel);
                            }
                        }
                        // Matches are gathered first and removed afterwards, because removing
                        // while iterating the same list would throw
                        // ConcurrentModificationException.
                        personAdapter.getData().removeAll(hideItems);
                        personAdapter.notifyDataSetChanged();
                    } else {
                        initMyData(getParentData());
                    }
                }
            });
        }
    }

    private void initData() {
        if (solid_line == null) {
            solid_line = new CommonItemModel();
            solid_line.setCurrentType(2);
        }
        if (broken_line == null) {
            broken_line = new CommonItemModel();
            broken_line.setCurrentType(4);
        }
        if (solid_section_line == null) {
            solid_section_line = new CommonItemModel();
            solid_section_line.setCurrentType(7);
        }
    }

    @SuppressWarnings("AlibabaSwitchStatement")
    private String getLevelfromType(int level) {
        // Unknown levels map to an empty label, so the title is then only the vpLevel.
        switch (level) {
            case 1:
                return "专业级";
            case 2:
                return "资深级";
            case 3:
                return "首席级";
        }
        return "";
    }
}
