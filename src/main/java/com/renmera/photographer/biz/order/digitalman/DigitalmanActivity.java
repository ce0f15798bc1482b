/*
 * Lets the user decide whether the order uses the listed Master items and, if so, which items and
 * how many of each, then writes that choice back to the stored order builder. On start it runs an
 * async query for the Realm row whose myKey is "builder". When that row loads or changes, its
 * order type picks the select type the presenter requests. The presenter answers through
 * digitalMan, which restores any earlier selection from the row's saved JSON and attaches the
 * footer. Leaving by the toolbar arrow or the back button calls saveAndUpdate, which writes the
 * flag and the selection in one transaction and then finishes.
 */
package com.renmera.photographer.biz.order.digitalman;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.fill.TempleClass;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.model.order.builder.OrderBuilder;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DigitalmanActivity extends BaseActivity<DigitalmanView, DigitalmanPresenter> implements DigitalmanView {

    /**
     * ivNot and ivYes form a two-way toggle that the code keeps with one side selected. Other
     * methods read ivYes.isSelected() to decide whether taps change rows and what gets saved.
     */
    @BindView(R.id.iv_not)
    ImageView ivNot;
    @BindView(R.id.iv_yes)
    ImageView ivYes;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    /**
     * Footer layout built in mockData and added to the adapter by digitalMan.
     */
    protected LinearLayout digitalMan;

    /**
     * Result of the async query in onStart; its fields can be read only after it has loaded, that
     * is, in the listener or later.
     */
    private OrderBuilder orderBuilder;
    private DigitalmanAdapter digitalmanAdapter;
    /**
     * Opened once in onStart and closed in onDestroy; orderBuilder belongs to this instance.
     */
    private Realm builderRealm;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {

        // Starts in the "not used" state; digitalMan switches it to "used" when a saved selection
        // exists.
        ivNot.setSelected(true);
        digitalmanAdapter = new DigitalmanAdapter(R.layout.item_digital_man);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        digitalmanAdapter.bindToRecyclerView(recyclerView);
        // Fires for imageViewSelect, which convert registers as a child click target. The new
        // state is the inverse of that view's current selection, and taps do nothing while ivYes
        // is unselected.
        digitalmanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ivYes.isSelected()) {
                    digitalmanAdapter.setSparseBooleanArrayPositionState(!adapter.getViewByPosition(position,
                            R.id.imageViewSelect)
                            .isSelected(), position);
                }
            }
        });

        // Applies the same toggle to taps anywhere on the row.
        digitalmanAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ivYes.isSelected()) {
                digitalmanAdapter.setSparseBooleanArrayPositionState(!adapter.getViewByPosition(position,
                        R.id.imageViewSelect).
                        isSelected(), position);
            }
        });

        // add footer view
        mockData();
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The back arrow saves the choice and closes the screen; the helper call then records the
        // click.
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DigitalmanActivity.this.saveAndUpdate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Detaches the listener before writing, so the write cannot reach onChange and request the
     * list again. With no items loaded it only finishes, leaving the stored flag and selection as
     * they were.
     */
    private void saveAndUpdate() {
        orderBuilder.removeAllChangeListeners();
        if (digitalmanAdapter.getData() == null || digitalmanAdapter.getData().size() == 0) {
            finish();
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                if (digitalmanAdapter.getData().isEmpty()) {
                    return;
                }
                // The row is fetched again through the Realm opened above instead of reusing
                // orderBuilder, because Realm objects are tied to the instance that loaded them.
                OrderBuilder orderBuilderTmp = realm.where(OrderBuilder.class).equalTo("myKey", "builder")
                        .findFirst();
                // "Used" stores "1" plus the selected items as a JSON array. "Not used" stores "0"
                // and an empty string, which digitalMan treats as no saved choice on the next
                // visit.
                if (ivYes.isSelected()) {
                    orderBuilderTmp.setNeedPlatDigital("1");
                    orderBuilderTmp.setPlatDigitalStr(digitalmanAdapter.getSelectedItemListToJsonArrayString());
                } else {
                    orderBuilderTmp.setNeedPlatDigital("0");
                    orderBuilderTmp.setPlatDigitalStr("");
                }
            }
        });
        realm.close();
        finish();
    }

    /**
     * Builds the footer: a divider one dim1 high in the mercury colour, followed by two notes.
     */
    private void mockData() {
        // Inflated with a null parent, so the view has no parent until the adapter adds it;
        // digitalMan checks this.
        digitalMan = (LinearLayout) getLayoutInflater().inflate(R.layout.recycle_view_intro_footer, null, true);
        View line = new View(this);
        line.setBackgroundColor(getResources().getColor(R.color.mercury));
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dim1)));
        digitalMan.addView(line);
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        textView.setText(R.string.digital_man_limit1);
        digitalMan.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        textView2.setText(R.string.digital_man_limit2);
        digitalMan.addView(textView2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run more than once, so the old listener is removed before a new query
        // replaces orderBuilder.
        if (orderBuilder != null) {
            orderBuilder.removeAllChangeListeners();
        }
        // Reused across restarts; only onDestroy closes and clears it.
        if (builderRealm == null) {
            builderRealm = Realm.getDefaultInstance();
        }
        orderBuilder = builderRealm.where(OrderBuilder.class).equalTo("myKey", "builder")
                .findFirstAsync();
        orderBuilder.addChangeListener(new RealmObjectChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel object, ObjectChangeSet changeSet) {
                // Ignores callbacks that arrive after finish. Order types other than the two
                // checked below request nothing, so the list stays empty and saveAndUpdate just
                // finishes.
                if (isFinishing()) {
                    return;
                }

                // 获取数字人列表
                if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_11")) {
                    //  电商基础版
                    getPresenter().getDigitalMan("SELECT_BASIC_PL_DI");

                } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_12")) {
                    // 电商销售版
                    getPresenter().getDigitalMan("SELECT_SALE_PL_DI");
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // After this close, orderBuilder can no longer be used.
        if (builderRealm != null) {
            builderRealm.close();
            builderRealm = null;
        }
        super.onDestroy();
    }

    @Override
    public DigitalmanPresenter createPresenter() {
        return new DigitalmanPresenter(this);
    }

    /**
     * ll_not_use behaves like iv_not. Choosing "not used" clears every row and disables the list;
     * the adapter reads that disabled state as "service off" and saves an empty array. Choosing
     * "used" enables the list and selects row 0. From then on the adapter refuses to clear the
     * last selected row, so at least one row stays chosen.
     */
    @OnClick({R.id.iv_not, R.id.iv_yes, R.id.ll_not_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_not:
            case R.id.ll_not_use:
                // 不使用
                if (ivNot.isSelected()) {
                    return;
                }
                ivNot.setSelected(true);
                if (ivYes.isSelected()) {
                    ivYes.setSelected(false);
                    recyclerView.setEnabled(false);
                    digitalmanAdapter.setSparseBooleanArrayAllUnSelected();
                }
                break;
            case R.id.iv_yes:
            case R.id.ll_use:
                // 使用
                if (ivYes.isSelected()) {
                    return;
                }
                ivYes.setSelected(true);
                if (ivNot.isSelected()) {
                    ivNot.setSelected(false);
                }
                recyclerView.setEnabled(true);
                digitalmanAdapter.setSparseBooleanArrayPositionState(true, 0);
                break;
        }
    }

    /**
     * An empty saved string means there is no earlier choice, so every row starts unselected with
     * count 1. Otherwise the JSON the adapter saved earlier is parsed into TempleClass entries.
     * Each entry becomes a Master carrying only its type code and count, and rows with a matching
     * code come back selected with that count.
     */
    @Override
    public void digitalMan(List<Master> data) {
        // 填充数据
        if (TextUtils.isEmpty(orderBuilder.getPlatDigitalStr())) {
            // 表示第一次则不传入已选数据
            digitalmanAdapter.setNewData(data);
        } else {
            // 已有保存的选择数据
            Type type = new TypeToken<List<TempleClass>>() {
            }.getType();
            List<TempleClass> list = new Gson().fromJson(orderBuilder.getPlatDigitalStr(), type);

            List<Master> masterList = new ArrayList<>();
            for (TempleClass templeClass : list) {
                Master master = new Master();
                master.setTypeCode(templeClass.getProductPlDiCode());
                master.setSelectNum(Integer.valueOf(templeClass.getProductPlDiNum()));
                masterList.add(master);
            }

            digitalmanAdapter.setNewData(data, masterList);
            // A restored selection puts the toggle in the "used" state and enables the list.
            ivYes.setSelected(true);
            ivNot.setSelected(false);
            recyclerView.setEnabled(true);
        }

        // The parent check keeps the footer from being added twice when a later onChange reloads
        // the list.
        if (digitalMan.getParent() == null) {
            digitalmanAdapter.addFooterView(digitalMan);
        }
    }

    /**
     * Back also saves instead of the default behaviour; saveAndUpdate finishes by itself.
     */
    @Override
    public void onBackPressed() {
        saveAndUpdate();
    }

    @Override
    public DigitalmanView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_digital_man;
    }
}
