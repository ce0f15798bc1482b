/*
 * A screen where the user decides whether to hire platform photographers and, if so, which levels
 * and how many of each. onStart reads the Realm OrderBuilder record keyed "builder" and asks the
 * presenter for the levels that match the order type. The presenter answers through
 * platformCameraman, which fills the adapter and restores any earlier choice saved as JSON in that
 * record. Leaving by back or by the toolbar goes through update, which writes the choice back in a
 * transaction and finishes. ivNot and ivYes act as a two-state switch, and recyclerView's enabled
 * flag mirrors it for the adapter.
 */
package com.renmera.photographer.biz.order.cameraman;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.fill.TempleClass;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.model.order.builder.OrderBuilder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class CameramanActivity extends BaseActivity<CameramanView, CameramanPresenter> implements CameramanView {

    @BindView(R.id.iv_not) ImageView ivNot;
    @BindView(R.id.iv_yes) ImageView ivYes;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private CameramanAdapter cameramanAdapter;
    /**
     * A footer built by mockIntro and attached on the first data load.
     */
    LinearLayout linearLayout;
    private OrderBuilder orderBuilder;
    /**
     * Opened in onStart and closed in onDestroy. orderBuilder is a live object read from this
     * instance.
     */
    private Realm realm;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {
        cameramanAdapter = new CameramanAdapter(R.layout.item_of_cameraman);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cameramanAdapter.bindToRecyclerView(recyclerView);
        // The screen starts in "not use" mode. While ivYes is unselected, both item listeners
        // below ignore taps.
        ivNot.setSelected(true);
        // Child clicks come from imageViewSelect and tv_cameraman_level, which the adapter
        // registers. The tap flips the icon's current state, but the adapter refuses to deselect
        // the only selected row.
        cameramanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ivYes.isSelected()) {
                cameramanAdapter.setSparseBooleanArrayPositionState(
                        !adapter.getViewByPosition(position, R.id.imageViewSelect).isSelected(), position);
            }
        });
        // A tap anywhere on the row toggles the same way as a child click.
        cameramanAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ivYes.isSelected()) {
                cameramanAdapter.setSparseBooleanArrayPositionState(
                        !adapter.getViewByPosition(position, R.id.imageViewSelect).isSelected(), position);
            }
        });
        // Only builds the footer. platformCameraman attaches it later.
        mockIntro();
    }

    @Override protected void initToolbar() {
        super.initToolbar();
        // The navigation button saves through update instead of just closing.
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                update();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * If the list is empty, the screen finishes without writing, so any choice saved earlier stays
     * untouched. Otherwise the choice is written in a transaction on a separate default Realm
     * instance.
     */
    private void update() {
        orderBuilder.removeAllChangeListeners();
        if (cameramanAdapter.getData() == null || cameramanAdapter.getData().size() == 0) {
            finish();
            return;
        }
        Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                OrderBuilder builder = defaultRealm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
                // "Use" stores "1" plus the adapter's JSON of the selected rows. "Not use" stores
                // "0" and an empty string, which platformCameraman reads as no earlier choice.
                if (ivYes.isSelected()) {
                    builder.setNeedPlatPhotographer("1");
                    builder.setPlatPhotographerStr(cameramanAdapter.getSelectedItemListToJsonArrayString());
                } else {
                    builder.setNeedPlatPhotographer("0");
                    builder.setPlatPhotographerStr("");
                }
            }
        });
        // Closes only the instance opened in update. The activity's realm field stays open until
        // onDestroy.
        defaultRealm.close();
        finish();
    }

    /**
     * Builds the footer: a mercury divider one dim1 tall, followed by four fixed notice lines in
     * the input text colour.
     */
    private void mockIntro() {
        linearLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.recycle_view_intro_footer, null, false);
        View view = new View(CameramanActivity.this);
        view.setBackgroundColor(getResources().getColor((R.color.mercury)));
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dim1)));
        linearLayout.addView(view);
        TextView notification = new TextView(this);
        notification.setText("1、超时4小时以上按照全天收费");
        notification.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        linearLayout.addView(notification);
        notification = new TextView(this);
        notification.setText("2、4小时以内视为半天订单按照全天70%收费");
        notification.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        linearLayout.addView(notification);
        notification = new TextView(this);
        notification.setText("3、默认1位摄影师对应1个机位");
        notification.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        linearLayout.addView(notification);
        notification = new TextView(this);
        notification.setText("4、委派平台摄影师收取摄影师单价10%的佣金费");
        notification.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        linearLayout.addView(notification);
    }

    @Override protected void onStart() {
        super.onStart();
        // The Realm instance is reused across restarts, but the builder is queried again on every
        // start.
        if (realm == null) realm = Realm.getDefaultInstance();
        orderBuilder = realm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
        // A finishing activity sends no request, so no result arrives after it closes.
        if (isFinishing()) {
            return;
        }
        // Only these two order types load a list. Any other type sends no request, so the list
        // stays empty and update simply finishes.
        if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_11")) {//基础订单
            getPresenter().getCameraman("SELECT_BASIC_PL_PH");
        } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_12")) {//销售订单
            getPresenter().getCameraman("SELECT_SALE_PL_PH");
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public CameramanPresenter createPresenter() {
        return new CameramanPresenter(this);
    }

    /**
     * The icon and the label of each option map to the same case.
     */
    @OnClick({ R.id.iv_not, R.id.textViewUse, R.id.textNotUse, R.id.iv_yes }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_not:
            case R.id.textNotUse:
                // Tapping the option that is already active does nothing.
                if (ivNot.isSelected()) return;
                ivNot.setSelected(true);
                if (ivYes.isSelected()) {
                    ivYes.setSelected(false);
                    // The adapter reads this flag. When it is disabled, counters bind as disabled
                    // and the selection exports as an empty array.
                    recyclerView.setEnabled(false);
                    cameramanAdapter.setSparseBooleanArrayAllUnSelected();
                }
                break;
            case R.id.iv_yes:
            case R.id.textViewUse:
                if (ivYes.isSelected()) return;
                ivYes.setSelected(true);
                if (ivNot.isSelected()) ivNot.setSelected(false);
                recyclerView.setEnabled(true);
                // Switching to "use" selects the first row, so at least one row is selected from
                // then on.
                cameramanAdapter.setSparseBooleanArrayPositionState(true, 0);
                break;
        }
    }

    /**
     * With no saved choice, the list loads with every row unselected and a count of 1. Otherwise
     * the saved JSON becomes Master stubs carrying only the type code and count. The adapter
     * matches those stubs to rows, and the switch is set to "use".
     */
    @Override public void platformCameraman(List<Master> masters) {
        if (TextUtils.isEmpty(orderBuilder.getPlatPhotographerStr())) {
            cameramanAdapter.setNewData(masters);
        } else {
            List<TempleClass> everCameramen = new Gson().fromJson(orderBuilder.getPlatPhotographerStr(),
                    new TypeToken<List<TempleClass>>() {
                    }.getType());
            List<Master> masterList = new ArrayList<>();
            for (TempleClass masterTemple : everCameramen) {
                Master master = new Master();
                master.setTypeCode(masterTemple.getProductPlPhCode());
                master.setSelectNum(Integer.valueOf(masterTemple.getProductPlPhNum()));
                masterList.add(master);
            }
            cameramanAdapter.setNewData(masters, masterList);
            ivYes.setSelected(true);
            ivNot.setSelected(false);
            recyclerView.setEnabled(true);
        }
        // The footer is added on the first data load only.
        if (linearLayout.getParent() == null) cameramanAdapter.addFooterView(linearLayout);
    }

    /**
     * super is not called, so back always goes through update, which saves and finishes.
     */
    @Override public void onBackPressed() {
        update();
    }

    @Override public CameramanView createView() {
        return this;
    }

    @Override public int getLayoutResourceId() {
        return R.layout.activity_cameraman;
    }
}
