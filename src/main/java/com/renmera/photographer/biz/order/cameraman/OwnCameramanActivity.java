/*
 * Lets the user set how many of their own photographers an order uses, shows how many are
 * available, and offers packages to buy for any shortfall, keeping it all on the single Realm
 * OrderBuilder record whose myKey is "builder". onStart loads that record and asks the presenter
 * for the package list and the available count, picking the query types from the order type. The
 * presenter answers through cameraman and useTimes. useTimes enables the package list only when
 * the requested count exceeds availability and attaches a text watcher that keeps this in sync.
 * Toolbar back and system back both save the count and any package purchase in a transaction, then
 * finish.
 */
package com.renmera.photographer.biz.order.cameraman;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.NumberCounter;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.model.order.builder.MasterAdapter;
import com.renmera.photographer.model.order.builder.OrderBuilder;

import io.realm.Realm;

import java.util.List;

public class OwnCameramanActivity extends BaseActivity<OwnCameramanView, OwnCameramanPresenter> implements OwnCameramanView {
    @BindView(R.id.recyclerView)
    RecyclerView lineLayout;

    @BindView(R.id.number_counter)
    NumberCounter numberCounter;

    @BindView(R.id.own_cameraman_number_value)
    TextView ownCameramanNumberValue;

    private OrderBuilder orderBuilder;
    /**
     * Opened when the activity is constructed, used by onStart and useTimes, and closed in
     * onDestroy.
     */
    Realm realm = Realm.getDefaultInstance();

    MasterAdapter masterAdapter;

    /**
     * Built in initView but attached to the counter only in useTimes, once the available count is
     * known.
     */
    TextWatcher textWatcher;


    @Override
    public void showExceptionMessage(String string) {
        showMessage(string);
    }

    @Override
    public void initView() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored; otherwise text must parse as a number. Packages become
                // selectable only when more photographers are requested than are available. The
                // adapter is notified only when the enabled state flips.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Compares against the presenter's cached count, which stays 0 until the first
                // useTimes response arrives.
                if (Float.valueOf(s.toString()) > getPresenter().getUseTimes()) {
                    if (!lineLayout.isEnabled()) {
                        lineLayout.setEnabled(true);
                        masterAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (lineLayout.isEnabled()) {
                        lineLayout.setEnabled(false);
                        masterAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        numberCounter.setMinValue(0f);
        // Creates and binds the adapter; it must run before any path calls masterAdapter.
        mockData();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                doBackPressedAction();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void doBackPressedAction() {
        // With no packages loaded there is nothing to buy, so the screen closes without saving.
        if (masterAdapter.getData() == null || masterAdapter.getData().size() == 0) {
            finish();
            return;
        }
        // Stops change listeners on the loaded record before the transaction below writes to it.
        orderBuilder.removeAllChangeListeners();
        // An emptied count is saved as 0.
        if (TextUtils.isEmpty(numberCounter.getInputNumberValue())) {
            numberCounter.setInputNumberText("0");
        }
        Realm transactionRealm = Realm.getDefaultInstance();
        transactionRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Managed Realm objects belong to the instance that loaded them, so the record is
                // looked up again through the transaction's own instance.
                OrderBuilder orderBuilder = transactionRealm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
                // The count is saved truncated to an integer; for example, "2.6" is stored as "2".
                orderBuilder.setSelfPhotographerNum(String.valueOf(Float.valueOf(numberCounter.getInputNumberValue()).intValue()));
                // A negative result is the shortfall; for example, 3 available and 10 requested
                // gives -7.
                float offsetTimes = getPresenter().getUseTimes() - Float.valueOf(numberCounter.getInputNumberValue());
                // a package is only purchased when more photographers are requested than are available
                if (offsetTimes >= 0) {
                    return;
                }
                orderBuilder.setZyPhComboName(masterAdapter.getSelectedShowName());
                orderBuilder.setProductZyPhCode(masterAdapter.getSelectedProductCode());
                try {
                    // Packages needed are the shortfall divided by one package's count, rounded
                    // up; for example, -7 with a count of "5" gives 1.4, so "2" packages.
                    orderBuilder.setProductZyPhPurchaseNum(String.valueOf((int) Math.ceil(Math.abs(offsetTimes / Float.parseFloat(masterAdapter.getSelectedProductCount())))));
                    orderBuilder.setProductZyPhPurchasePerOfCount(masterAdapter.getSelectedProductPrice());
                    orderBuilder.setProductZyPhPurchasePerOfRealCount(masterAdapter.getSelectedProductRealPrice());
                    // Replaces the show name set above once the package count has parsed.
                    orderBuilder.setZyPhComboName(masterAdapter.getSelectedProductName());
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    realm.close();
                    // The exception is caught, so the transaction still commits the fields already
                    // set and the activity still finishes.
                    showMessage(getString(R.string.amount_error));
                }
            }
        });
        transactionRealm.close();
        finish();
    }

    private void mockData() {
        masterAdapter = new MasterAdapter(R.layout.item_master);
        lineLayout.setLayoutManager(new LinearLayoutManager(this));
        masterAdapter.bindToRecyclerView(lineLayout);
        masterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item clicks and child-view clicks both select the tapped package.
                masterAdapter.setSparseBooleanArraySelectedPosition(position);
            }
        });
        masterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                masterAdapter.setSparseBooleanArraySelectedPosition(position);
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the record, the package list and the available count are
        // reloaded each time the screen returns.
        orderBuilder = realm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
        if (isFinishing()) {
            return;
        }
        // Any other order type fetches nothing, leaving the list empty, so back then finishes
        // without saving.
        if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_11")) {
            getPresenter().getOwnCameraman("SELECT_BASIC_ZY_PH");
            getPresenter().getUseTimes("BASIC_ZY_PH");
        } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_12")) {
            getPresenter().getOwnCameraman("SELECT_SALE_ZY_PH");
            getPresenter().getUseTimes("SALE_ZY_PH");
        }
        numberCounter.setInputNumberText(orderBuilder.getSelfPhotographerNum());
    }


    @Override
    public void cameraman(List<Master> masters) {
        // When a package code is already saved, the adapter is given it so that package shows as
        // selected.
        if (TextUtils.isEmpty(orderBuilder.getProductZyPhCode())) {
            masterAdapter.setNewData(masters);
        } else {
            masterAdapter.setMyNewData(masters, orderBuilder.getProductZyPhCode());
        }

    }

    @Override
    public void useTimes(final int times) {
        ownCameramanNumberValue.setText(getString(R.string.own_cameraman_number_value, String.valueOf(times)));
        // Sets the initial enabled state from the saved count, before the watcher takes over.
        if (Float.valueOf(numberCounter.getInputNumberValue()) > getPresenter().getUseTimes()) {
            lineLayout.setEnabled(true);
        } else {
            lineLayout.setEnabled(false);
        }
        masterAdapter.notifyDataSetChanged();
        // Stores the available count on the order record.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                orderBuilder.setAvailablePhNum("" + times);
            }
        });
        // Removing before adding keeps repeated useTimes calls, one per onStart, from stacking
        // watchers.
        numberCounter.removeTextWatcher(textWatcher);
        numberCounter.addTextWatcher(textWatcher);
    }

    @Override
    public OwnCameramanPresenter createPresenter() {
        return new OwnCameramanPresenter(OwnCameramanActivity.this);
    }

    @Override
    public void onBackPressed() {
        doBackPressedAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public OwnCameramanView createView() {
        return OwnCameramanActivity.this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_own_cameraman;
    }
}
