/*
 * Lets the user set how many digital-man uses go into the draft order, shows how many are
 * available, and lists packages that can be bought. onStart loads the Realm OrderBuilder keyed
 * "builder" and, based on its order type, asks the presenter for the package list and the
 * available count, which come back through digitalMan and useTimes. The counter's watcher enables
 * the list only when the entered number is more than the available count. On back, the number is
 * saved to the OrderBuilder, and if it exceeds the available count, the selected package and how
 * many of it to buy are saved too.
 */
package com.renmera.photographer.biz.order.digitalman;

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

/**
 * 我的数字人
 */
public class OwnDigitalManActivity extends BaseActivity<OwnDigitalManView, OwnDigitalManPresenter> implements OwnDigitalManView {

    @BindView(R.id.number_counter)
    NumberCounter numberCounter;
    @BindView(R.id.recyclerView)
    RecyclerView lineLayout;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.own_cameraman_number_value)
    TextView ownCameramanNumberValue;

    /**
     * Live Realm record loaded in onStart; digitalMan and useTimes read and write it when the
     * requests started there answer.
     */
    private OrderBuilder orderBuilder;
    private MasterAdapter masterAdapter;
    /**
     * Realm opened when the activity is created and used for the write transactions in useTimes
     * and doBackAction.
     */
    Realm realm2 = Realm.getDefaultInstance();
    /**
     * Built in initView, but attached to the counter only in useTimes, once the available count is
     * known.
     */
    TextWatcher textWatcher;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setTitle(R.string.own_digital_man);
        textView1.setText(R.string.own_digital_man_number);
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                OwnDigitalManActivity.this.doBackAction();
                // Records the click for analytics after the back handling has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shared by the toolbar navigation and the system back button, so both save the same way.
     */
    private void doBackAction() {
        orderBuilder.removeAllChangeListeners();
        // With no packages loaded, nothing is written and the screen just closes.
        if (masterAdapter.getData() == null || masterAdapter.getData().size() == 0) {
            OwnDigitalManActivity.this.finish();
        } else {
            realm2.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    OrderBuilder orderBuilder1 = realm2.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
                    // The counter text goes through float and then int, so "3" and "3.0" are both
                    // saved as "3".
                    orderBuilder1.setSelfDigitalNum(String.valueOf(Float.valueOf(numberCounter.getInputNumberValue()).intValue()));
                    // Available minus requested; e.g. 5 available and 3 entered gives 2, so the
                    // uses are covered and the method returns here, keeping the count set above
                    // but saving no package.
                    float count = getPresenter().getUseTimes() - Float.valueOf(numberCounter.getInputNumberValue());
                    if (count >= 0) {
                        return;
                    }
                    // This name comes from the show name; if parsing below succeeds it is replaced
                    // by the product name on the following lines.
                    orderBuilder1.setZyDiComboName(masterAdapter.getSelectedShowName());
                    orderBuilder1.setProductZyDiCode(masterAdapter.getSelectedProductCode());
                    try {
                        // Packages to buy = ceil(shortfall / package size); e.g. 2 available, 7
                        // entered gives -5, and a package size of "3" gives ceil(5/3) = 2.
                        orderBuilder1.setProductZyDiPurchaseNum(String.valueOf(Double.valueOf(Math.ceil(Math.abs(count / Float.parseFloat(
                                masterAdapter.getSelectedProductCount())))).intValue()));
                        orderBuilder1.setProductZyDiPurchasePerOfCount(masterAdapter.getSelectedProductPrice());
                        orderBuilder1.setProductZyDiPurchasePerOfRealCount(masterAdapter.getSelectedProductRealPrice());
                        orderBuilder1.setZyDiComboName(masterAdapter.getSelectedProductName());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        realm.close();
                        OwnDigitalManActivity.this.showMessage(getString(R.string.amount_error));
                    }


                }
            });
            realm2.close();
            OwnDigitalManActivity.this.finish();
        }
    }

    @Override
    public void initView() {
        // Starts at zero and cannot go below it; onStart may then replace it with the saved
        // number.
        numberCounter.setInputNumberText("0");
        numberCounter.setMinValue(0);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The package list is enabled only when more uses are asked for than are
                // available, since only then does a package have to be chosen.
                if (Float.valueOf(numberCounter.getInputNumberValue()) > getPresenter().getUseTimes()) {
                    lineLayout.setEnabled(true);
                } else {
                    lineLayout.setEnabled(false);
                }
                masterAdapter.notifyDataSetChanged();

            }
        };
        // Sets up the adapter, which digitalMan, useTimes and the watcher all use.
        mockData();
    }

    private void mockData() {
        masterAdapter = new MasterAdapter(R.layout.item_master);
        lineLayout.setLayoutManager(new LinearLayoutManager(this));
        masterAdapter.bindToRecyclerView(lineLayout);
        // Tapping a row or a child view inside it selects that position the same way.
        masterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                masterAdapter.setSparseBooleanArraySelectedPosition(position);
            }
        });
        masterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                masterAdapter.setSparseBooleanArraySelectedPosition(position);
            }
        });
    }

    @Override
    public void digitalMan(List<Master> masters) {
        // With no package code saved yet the list is shown as is; otherwise the saved code is
        // passed along with it.
        if (TextUtils.isEmpty(orderBuilder.getProductZyDiCode())) {
            masterAdapter.setNewData(masters);
        } else {
            masterAdapter.setMyNewData(masters, orderBuilder.getProductZyDiCode());
        }
    }


    @Override
    public void useTimes(int availableNum) {
        ownCameramanNumberValue.setText(getString(R.string.own_digital_man_number_value, String.valueOf(availableNum)));
        if (Float.valueOf(numberCounter.getInputNumberValue()) > getPresenter().getUseTimes()) {
            lineLayout.setEnabled(true);
        } else {
            lineLayout.setEnabled(false);
        }
        masterAdapter.notifyDataSetChanged();
        // Stores the fetched available count in the draft order.
        realm2.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                orderBuilder.setAvailableDiNum(availableNum + "");
            }
        });
        realm2.close();
        // Removing before adding keeps a single watcher on the counter even when useTimes runs
        // again after a later onStart.
        numberCounter.removeTextWatcher(textWatcher);
        numberCounter.addTextWatcher(textWatcher);
    }

    @Override
    public OwnDigitalManPresenter createPresenter() {
        return new OwnDigitalManPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Realm realm = Realm.getDefaultInstance();
        // Read again on every start, so a returning screen sees the latest saved draft.
        orderBuilder = realm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();

        // The order type picks the query parameters; for any other type nothing is requested, the
        // list stays empty, and back closes without saving.
        if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_11")) {
            getPresenter().getOwnCameraman("SELECT_BASIC_ZY_DI");
            getPresenter().getUseTimes("BASIC_ZY_DI");
        } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_12")) {
            getPresenter().getOwnCameraman("SELECT_SALE_ZY_DI");
            getPresenter().getUseTimes("SALE_ZY_DI");
        }
        // A number saved by an earlier visit is restored into the counter; with none, the zero
        // from initView stays.
        if (TextUtils.isEmpty(orderBuilder.getSelfDigitalNum())) {
            return;
        }
        numberCounter.setInputNumberText(orderBuilder.getSelfDigitalNum());
    }

    @Override
    public int getLayoutResourceId() {
        // Shares its layout with the cameraman screen; initToolbar replaces the title and label
        // text.
        return R.layout.activity_own_cameraman;
    }

    @Override
    public void onBackPressed() {
        doBackAction();
    }

    @Override
    public OwnDigitalManView createView() {
        return this;
    }
}
