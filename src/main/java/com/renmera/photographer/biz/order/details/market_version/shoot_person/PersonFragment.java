/*
 * Shows the shoot personnel of an order as a collapsible list, with one section per entry in the
 * order's source fee list. onStart, refresh and refreshFragment ask the presenter for the order
 * details. getOrderSuccess then flattens each entry into title, sub-title, content and divider
 * rows. Each row goes both into the flat list the adapter displays and into a per-section list
 * kept in eachSectionDataMap. Tapping a section title uses that stored list to remove or re-insert
 * the section's rows directly after the title.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.order.detail.SecondOrderDetails;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: PersonFragment
 * @Description: 拍摄人员
 */
public class PersonFragment extends BaseFragment<PersonView, PersonPresenter>
        implements PersonView {
    // 实线
    private CommonItemModel solid_line;
    //虚线
    private CommonItemModel broken_line;
    //每段末尾的分割线
    private CommonItemModel solid_section_line;
    @Nullable
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //列表容器对象
    private ArrayList<CommonItemModel> dataList;
    //记录每个一级section分割的数据，便于展开折叠
    private HashMap<Integer, List<CommonItemModel>> eachSectionDataMap;
    //列表适配器
    private PersonAdapter personAdapter;
    //摄影师id
    private String photographerId;

    @Override
    public int getResourceId() {
        return R.layout.fragment_person;
    }

    @Override
    public PersonView createView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run here, before onStart sends the first request, because it creates the
        // list, the map, the adapter and the shared divider rows that getOrderSuccess fills.
        initView();
    }

    @Override
    public void refresh() {
        super.refresh();
        getPresenter().getOrderDetails(getArguments().getString("orderId"));
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        getPresenter().getOrderDetails(getArguments().getString("orderId"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The current photographer's id is read before the request so that getOrderSuccess can
        // tell the user's own participation apart from other photographers.
        photographerId = PreUtil.getString(getContext(), "photographerId", "");
        getPresenter().getOrderDetails(getArguments().getString("orderId"));
    }

    @Override
    public PersonPresenter createPresenter() {
        return new PersonPresenter(getContext());
    }

    @Override
    public void showExceptionMessage(String error) {
        ProgressDialogUtil.dismiss();
        showTost(error);
    }

    @Override
    public void getOrderSuccess(SecondOrderDetails model) {
        ProgressDialogUtil.dismiss();
        // When the model is null or the fee list is empty, the existing rows are left untouched
        // and the refresh listener is not notified; only the progress dialog is dismissed.
        if (model == null || model.getSourceFeeList().size() == 0) {
            return;
        }
        if (refreshListener != null) {
            refreshListener.refreshSuccess();
        }
        // The flat list and the section map are rebuilt from scratch, so a repeated response does
        // not append duplicate rows.
        clearData();
        // Each loop index i becomes the section index stored in every row's belongIndex and is
        // used as the map key. The rows of a section follow this order: time title (5), solid line
        // (2), VP sub-title (1), photographer rows (6), broken line (4), optional digital
        // sub-title and rows, and the section-end line (7).
        for (int i = 0; i < model.getSourceFeeList().size(); i++) {
            List<CommonItemModel> eachModelList = new ArrayList<>();
            SecondOrderDetails.SourceFeeListBean bean = model.getSourceFeeList().get(i);
            //添加每次拍摄的时间
            addTime(eachModelList, bean, i);
            //添加VP字样
            addVpHeader(eachModelList, i);

            //添加摄影师item
            if (bean.getSelfPhotographerSource() != null) {
                //自有摄影师数量
                int selfCount = 0;
                for (SecondOrderDetails.SourceFeeListBean.SelfPhotographerSource selfPhotographer : bean.getSelfPhotographerSource()) {
                    //我参与拍摄
                    if (selfPhotographer != null && photographerId.equals(selfPhotographer.getPhotographerId())) {
                        CommonItemModel meModel = new CommonItemModel(6, "我参加拍摄", "1人");
                        meModel.setBelongIndex(i);
                        dataList.add(meModel);
                        eachModelList.add(meModel);
                    } else if (selfPhotographer != null) {
                        selfCount++;
                    }
                }
                if (selfCount > 0) {
                    CommonItemModel selfModel = new CommonItemModel(6, "包年人员参与拍摄", selfCount + "人");
                    selfModel.setBelongIndex(i);
                    dataList.add(selfModel);
                    eachModelList.add(selfModel);
                }

            }
            //添加VP摄影师item
            if (bean.getVpWorkServiceFee() != null && bean.getVpWorkServiceFee().size() > 0) {
                for (SecondOrderDetails.SourceFeeListBean.VpWorkServiceFeeBean vpWorkService : bean.getVpWorkServiceFee()) {
                    CommonItemModel vpModel = new CommonItemModel();
                    vpModel.setCurrentType(6);
                    // The title is the level name from getLevelfromType followed by the VP level.
                    // The right column formats the source number through the person string
                    // resource.
                    vpModel.setCurrentTitle(getLevelfromType(vpWorkService.getLevel()) + vpWorkService.getVpLevel());
                    vpModel.setCurrentRight(getString(R.string.person, String.valueOf(vpWorkService.getSourceNumber())));
                    vpModel.setBelongIndex(i);
                    dataList.add(vpModel);
                    eachModelList.add(vpModel);
                }
            }
            // broken_line, like solid_line and solid_section_line, is one shared object added to
            // every section. Its belongIndex is overwritten each time, so after the loop it holds
            // the last section's index.
            broken_line.setBelongIndex(i);
            dataList.add(broken_line);
            eachModelList.add(broken_line);
            //添加数码
            if (bean.getDigitalManagerFee() != null || bean.getVpDigitalServiceFee() != null) {
                addDigitalTitle(eachModelList, i);
            }
            //自有数码
            if (bean.getDigitalManagerFee() != null) {
                CommonItemModel selfDigitalModel = new CommonItemModel();
                selfDigitalModel.setCurrentType(6);
                selfDigitalModel.setCurrentTitle(getString(R.string.self_digital));
                selfDigitalModel.setCurrentRight(getString(R.string.person, String.valueOf(bean.getDigitalManagerFee().getSourceNumber())));
                selfDigitalModel.setBelongIndex(i);
                dataList.add(selfDigitalModel);
                eachModelList.add(selfDigitalModel);
            }
            //VP数码
            if (bean.getVpDigitalServiceFee() != null) {
                CommonItemModel VpDigitalModel = new CommonItemModel();
                VpDigitalModel.setCurrentType(6);
                VpDigitalModel.setCurrentTitle(getString(R.string.vp_digital));
                VpDigitalModel.setCurrentRight(getString(R.string.person, String.valueOf(bean.getVpDigitalServiceFee().getSourceNumber())));
                VpDigitalModel.setBelongIndex(i);
                dataList.add(VpDigitalModel);
                eachModelList.add(VpDigitalModel);
            }
            solid_section_line.setBelongIndex(i);
            eachModelList.add(solid_section_line);
            dataList.add(solid_section_line);
            // The section list is stored under its index so that a tap on the section title can
            // find the rows to hide or restore.
            eachSectionDataMap.put(i, eachModelList);
        }

        // A single notify after all sections are built redraws the whole list.
        personAdapter.notifyDataSetChanged();

    }

    private void clearData() {
        eachSectionDataMap.clear();
        dataList.clear();
    }

    /**
     * @return void
     * @Description 添加时间
     * @Param [eachModelList]
     */
    private void addTime(List<CommonItemModel> eachModelList, SecondOrderDetails.SourceFeeListBean bean, int section) {
        CommonItemModel model = new CommonItemModel();
        model.setCurrentType(5);
        //开始结束时间
        Date startTime = DateUtil.getStandardDate(bean.getStartTime());
        Date endTime = DateUtil.getStandardDate(bean.getEndTime());
        // For a same-day shoot, the title holds the date and the middle column holds the start and
        // end times. Otherwise the title holds both date-times without seconds and the middle
        // column is left unset.
        if (DateUtil.isSameDay(startTime, endTime)) {
            model.setCurrentMiddle(getString(R.string.from_to, DateUtil.getTime(startTime), DateUtil.getTime(endTime)));
            model.setCurrentTitle(DateUtil.getDate(startTime));
        } else {
            model.setCurrentTitle(getString(R.string.from_to, DateUtil.getDateWithoutSecondsFormat(startTime), DateUtil.getDateWithoutSecondsFormat(endTime)));
        }
        model.setBelongIndex(section);
        dataList.add(model);
        eachModelList.add(model);

        // The solid line directly follows the title, so it is the first row hidden when the
        // section collapses.
        solid_line.setBelongIndex(section);
        dataList.add(solid_line);
        eachModelList.add(solid_line);
    }

    private void addVpHeader(List<CommonItemModel> eachModelList, int section) {
        CommonItemModel model = new CommonItemModel();
        model.setCurrentType(1);
        model.setCurrentTitle(getString(R.string.vp));
        model.setBelongIndex(section);
        dataList.add(model);
        eachModelList.add(model);
    }

    private void addDigitalTitle(List<CommonItemModel> eachModelList, int section) {
        CommonItemModel model = new CommonItemModel();
        model.setBelongIndex(section);
        model.setCurrentType(1);
        model.setCurrentTitle(getString(R.string.digital));
        model.setBelongIndex(section);
        dataList.add(model);
        eachModelList.add(model);
    }

    @Override
    public void initView() {
        initRecycleView();
        initData();
    }

    private void initRecycleView() {
        eachSectionDataMap = new HashMap<>();
        dataList = new ArrayList<>();
        personAdapter = new PersonAdapter(dataList, getActivity());
        // Divider layouts frame the list as header and footer views; they are not part of
        // dataList.
        personAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        personAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonItemModel model = personAdapter.getData().get(position);
            // Only section title rows respond to taps; taps on other rows are ignored.
            if (eachSectionDataMap != null && model.getCurrentType() == 5) {
                List<CommonItemModel> eachModels = eachSectionDataMap.get(model.getBelongIndex());
                List<CommonItemModel> removeList = new ArrayList<>();
                if (eachModels == null) {
                    return;
                }
                // Title and section-end rows are removed from the stored section list itself, so
                // afterwards it holds only the rows between them, and the end line stays visible.
                // Example: title, solid line, VP sub-title, two VP rows, broken line and end line
                // leave five rows in the list.
                for (CommonItemModel eachModel : eachModels) {
                    if (eachModel.getCurrentType() == 5 || eachModel.getCurrentType() == 7) {
                        removeList.add(eachModel);
                    }
                }
                eachModels.removeAll(removeList);
                if (model.isExpand()) {
                    // Collapsing clears the next eachModels.size() rows after the title, which is
                    // positions p+1 to p+5 in the example above. Expanding re-inserts the same
                    // objects at p+1.
                    dataList.subList(position + 1, position + 1 + eachModels.size()).clear();
                } else {
                    dataList.addAll(position + 1, eachModels);
                }
                // The flag is flipped after the list changes, so on redraw the adapter shows the
                // arrow for the new state.
                model.setExpand(!model.isExpand());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // Each of these three divider rows is a single instance that is reused in every section.
        solid_line = new CommonItemModel();
        solid_line.setCurrentType(2);

        broken_line = new CommonItemModel();
        broken_line.setCurrentType(4);

        solid_section_line = new CommonItemModel();
        solid_section_line.setCurrentType(7);
    }

    /**
     * Maps a VP work level code to its display prefix. Codes other than 1, 2 and 3 return an empty
     * string, so the title shows only the VP level.
     */
    private String getLevelfromType(int type) {
        switch (type) {
            case 1:
                return "专业级";
            case 2:
                return "资深级";
            case 3:
                return "首席级";
            default:
                return "";
        }
    }
}
