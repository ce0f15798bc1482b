/*
 * Collects a shoot subject, city, start time and address, checks the remaining uses through the
 * presenter, then writes a new draft into Realm and opens FillOrderActivity. The city list is
 * fetched at start. A tap on the city field before the list arrives sets showCityAfterLoad, so
 * getCityListSuccess opens the dialog once the list lands. The time picker fills
 * shootingTimeStart. confirmCreate reads the views, cityBean and that string, and stops with the
 * empty field's hint as the message.
 */
package com.renmera.photographer.biz.order.create;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.JsonObject;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.fill.FillOrderActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.city.CityBean;
import com.renmera.photographer.model.order.builder.OrderBuilder;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 创建订单：填写拍摄主题、城市、时间和地址，存入草稿 "builder" 后进入填写订单页
 */
public class CreatActivity extends BaseActivity<CreatView, CreatPresenter> implements CreatView {

    @BindView(R.id.et_create_input)
    EditText mEtCreateInput;
    @BindView(R.id.tv_shoot_address)
    EditText editTextAdress;
    @BindView(R.id.tv_create_city)
    TextView mTvCreateCity;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_confirm_create)
    TextView mTvConfirmCreate;
    @BindView(R.id.tv_create_type)
    TextView textViewOrderType;
    @BindView(R.id.viewParent)
    RelativeLayout relativeParentLayout;

    /**
     * Taken from the launching intent and copied into the draft as its new order type.
     */
    private String orderType;
    private CityBean cityBean;
    /*拍摄开始时间 yyyy-MM-dd HH:mm:ss*/
    private String shootingTimeStart;
    /*城市列表返回后是否弹出选择*/
    private boolean showCityAfterLoad;

    @Override
    public void initView() {
        orderType = getIntent().getStringExtra("orderType");
        String times = getIntent().getStringExtra("times");
        String title = getIntent().getStringExtra("title");
        // Appends the remaining-uses text only when the intent carries a times value.
        textViewOrderType.setText(TextUtils.isEmpty(times) ? title : title + getString(R.string.surplus_create_times, times));
        getPresenter().getAllServiceCity();
    }

    @OnClick({R.id.tv_create_city, R.id.tv_create_time, R.id.tv_confirm_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create_city:
                showCityDialog();
                break;
            case R.id.tv_create_time:
                showTimePicker();
                break;
            case R.id.tv_confirm_create:
                confirmCreate();
                break;
        }
    }

    private void showCityDialog() {
        // An empty or not yet loaded list triggers another fetch and defers the dialog, so no
        // empty dialog is shown.
        final List<CityBean> cityBeanList = getPresenter().getCityBeanList();
        if (cityBeanList == null || cityBeanList.isEmpty()) {
            showCityAfterLoad = true;
            getPresenter().getAllServiceCity();
            return;
        }
        String[] names = new String[cityBeanList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cityBeanList.get(i).getCityName();
        }
        // which is the tapped position in names; names was built in list order, so the same index
        // picks the matching CityBean.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            cityBean = cityBeanList.get(which);
            mTvCreateCity.setText(cityBean.getCityName());
        }).show();
    }

    private void showTimePicker() {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Dates can be picked from now until one year ahead.
        end.add(Calendar.YEAR, 1);
        new TimePickerView.Builder(this, (date, v) -> {
            // Stores the full yyyy-MM-dd HH:mm:ss form for the draft, while the label shows it
            // without seconds.
            shootingTimeStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
            mTvCreateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date));
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(start, end)
                .setDecorView(relativeParentLayout)
                .build()
                .show(mTvCreateTime);
    }

    private void confirmCreate() {
        // Checks run in field order and stop at the first empty one, showing that field's hint as
        // the message; the address is optional.
        final String shootingName = mEtCreateInput.getText().toString().trim();
        if (TextUtils.isEmpty(shootingName)) {
            showMessage(mEtCreateInput.getHint().toString());
            return;
        }
        if (cityBean == null) {
            showMessage(mTvCreateCity.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(shootingTimeStart)) {
            showMessage(mTvCreateTime.getHint().toString());
            return;
        }
        // 体验版由自己拍摄（1 位自有摄影师），先查可用次数再存草稿
        getPresenter().getUseTimesObservable("BASIC_ZY_PH").subscribe(new Consumer<ResponseModel<JsonObject>>() {
            @Override
            public void accept(ResponseModel<JsonObject> responseModel) throws Exception {
                // A reply without data or without availableNum throws here, and RxJava passes that
                // to the error consumer below.
                getPresenter().setAvailableNum(responseModel.getData().get("availableNum").getAsInt());
                saveDraft(shootingName);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors only show a message; no draft is written and the screen stays open.
                showMessage(throwable.getMessage());
            }
        });
    }

    private void saveDraft(final String shootingName) {
        // 新的草稿覆盖上一次未完成的草稿
        Realm realm = Realm.getDefaultInstance();
        // Saved with copyToRealmOrUpdate under the fixed key "builder", the same key
        // VPComboActivity queries.
        realm.executeTransaction(r -> {
            OrderBuilder orderBuilder = new OrderBuilder();
            orderBuilder.setMyKey("builder");
            orderBuilder.setNewOrderType(orderType);
            orderBuilder.setShootingName(shootingName);
            orderBuilder.setShootingTimeStart(shootingTimeStart);
            // Fixed starting values: join number and own photographer count are 1, and the final
            // price is 0.
            orderBuilder.setShootingJoinNumber("1");
            orderBuilder.setCityCode(cityBean.getCityCode());
            orderBuilder.setCityName(cityBean.getCityName());
            orderBuilder.setShootingAddress(editTextAdress.getText().toString().trim());
            orderBuilder.setSelfPhotographerNum("1");
            orderBuilder.setAvailablePhNum(String.valueOf(getPresenter().getUseTimes()));
            orderBuilder.setAvailableDiNum("0");
            orderBuilder.setFinalPrice("0");
            orderBuilder.setUserCompany("");
            r.copyToRealmOrUpdate(orderBuilder);
        });
        realm.close();
        // Started after the transaction has run and the instance is closed, so the next screen
        // finds the new draft.
        startActivity(new Intent(this, FillOrderActivity.class));
    }

    @Override
    public void getCityListSuccess() {
        if (showCityAfterLoad) {
            showCityAfterLoad = false;
            showCityDialog();
        }
    }

    @Override
    public void createOrderSuccess(String orderId) {
    }

    @Override
    public void showExceptionMessage(String e) {
        showMessage(e);
    }

    @Override
    public CreatPresenter createPresenter() {
        return new CreatPresenter(this);
    }

    @Override
    public CreatView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_creat;
    }
}
