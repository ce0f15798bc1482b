/*
 * First step of OrderFactoryActivity's page flow. It edits the shared AppOrder from
 * OrderFactoryActivity.getAppOrder and tells the activity whether step 0 passed. The city comes
 * from CityListActivity through onActivityResult, which writes it into AppOrder at once. The text
 * fields are copied only when next passes validation. A city change is posted on RxBus as
 * "changeCity".
 */
package com.renmera.photographer.biz.order.create.builder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.city.CityListActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.AppOrder;
import com.renmera.photographer.utils.RxBus;

/**
 * 订单基本信息（第一步）：拍摄主题、城市、地址与客户信息，写入 AppOrder
 */
public class OrderBaseInfoFragment extends BaseFragment<BaseView, BasePresenter<BaseView>> implements BaseView {
    /**
     * Request code matched in onActivityResult to recognise the city picker's reply.
     */
    private static final int REQUEST_CITY = 18;

    private EditText etShootingName;
    private TextView tvCity;
    private EditText etAddress;
    private EditText etCompany;
    private EditText etUserName;
    private EditText etUserPhone;

    @Override
    public int getResourceId() {
        return R.layout.fragment_order_base_info;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etShootingName = view.findViewById(R.id.et_shooting_name);
        tvCity = view.findViewById(R.id.tv_city);
        etAddress = view.findViewById(R.id.et_address);
        etCompany = view.findViewById(R.id.et_company);
        etUserName = view.findViewById(R.id.et_user_name);
        etUserPhone = view.findViewById(R.id.et_user_phone);
        // Called here, after the fields are found, because initView uses tvCity and getView().
        initView();
    }

    @Override
    public void initView() {
        // Shows whatever city the shared order already holds, so returning to this step keeps the
        // earlier choice.
        tvCity.setText(OrderFactoryActivity.getAppOrder().getCityName());
        tvCity.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), CityListActivity.class), REQUEST_CITY));
        getView().findViewById(R.id.btnNext).setOnClickListener(v -> next());
    }

    /**
     * Subject and city are required; failing either marks step 0 invalid and shows that field's
     * hint. On success the five text fields are trimmed into AppOrder, step 0 is marked valid and
     * the pager moves to page 1.
     */
    private void next() {
        OrderFactoryActivity activity = (OrderFactoryActivity) getActivity();
        AppOrder appOrder = OrderFactoryActivity.getAppOrder();
        String shootingName = etShootingName.getText().toString().trim();
        if (TextUtils.isEmpty(shootingName)) {
            activity.setInvalidateLimitByIndex(0, false);
            showTost(etShootingName.getHint().toString());
            return;
        }
        // Checks the city code stored in AppOrder, not the label text, so only a city set through
        // the picker, or already in the order, counts.
        if (TextUtils.isEmpty(appOrder.getCityCode())) {
            activity.setInvalidateLimitByIndex(0, false);
            showTost(tvCity.getHint().toString());
            return;
        }
        appOrder.setShootingName(shootingName);
        appOrder.setShootingAddress(etAddress.getText().toString().trim());
        appOrder.setUserCompany(etCompany.getText().toString().trim());
        appOrder.setUserName(etUserName.getText().toString().trim());
        appOrder.setUserPhone(etUserPhone.getText().toString().trim());
        activity.setInvalidateLimitByIndex(0, true);
        activity.setCurrentPage(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode != REQUEST_CITY || resultCode != Activity.RESULT_OK || data == null) return;
        String cityCode = data.getStringExtra("cityCode");
        AppOrder appOrder = OrderFactoryActivity.getAppOrder();
        // The label is refreshed on every accepted result, but AppOrder and the broadcast change
        // only when the code differs, so picking the same city again posts nothing.
        tvCity.setText(data.getStringExtra("cityName"));
        if (!TextUtils.equals(cityCode, appOrder.getCityCode())) {
            appOrder.setCityCode(cityCode);
            appOrder.setCityName(data.getStringExtra("cityName"));
            // 城市变化后，资源页按新城市重新选择
            RxBus.get().post("changeCity", true);
        }
    }

    @Override
    public void showExceptionMessage(String e) {
        showTost(e);
    }
}
