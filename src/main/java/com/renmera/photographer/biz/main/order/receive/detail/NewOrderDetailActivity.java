/*
 * Order detail screen with a header showing status, title and location, a list of tickets and a
 * footer of key/value rows. onCreate asks the presenter for the detail using the orderId extra,
 * and initView builds the header, the footer, the list and its adapter. getDetailSucess then fills
 * those views and the list from the loaded bean. The footer rows copy the order number, dial the
 * contact phone and open the service rules page, and a button opens the album link once one has
 * arrived.
 */
package com.renmera.photographer.biz.main.order.receive.detail;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.model.order.newOrder.detail.NewOrderDetailBean;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewOrderDetailActivity extends BaseActivity<INewOrderDetailView, NewOrderDetailPresenter> implements INewOrderDetailView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so appending to it and then calling
     * notifyDataSetChanged makes new tickets appear.
     */
    private List<NewOrderDetailBean.Tickets> datas;
    private NewOrderDetailAdapter adapter;
    private RelativeLayout bar_service;
    private RelativeLayout bar_orderNum;
    private TextView value_orderNum;
    private TextView value_order;
    private TextView value_orderPeople;
    private TextView value_orderPhone;
    private TextView value_orderType;
    private RelativeLayout bar_orderType;
    private RelativeLayout bar_order;
    private RelativeLayout bar_people;
    private RelativeLayout bar_phone;
    private String phone;
    private String stateType;
    private TextView tv_status;
    private TextView tv_title;
    private TextView tv_location;
    private TextView tv_status_desc;
    /**
     * orderNum and albumUrl stay null until getDetailSucess runs; until then the copy row shows
     * its failure toast and the album button does nothing.
     */
    private String orderNum;
    private String albumUrl;

    @Override
    public INewOrderDetailView createView() {
        return this;
    }

    @Override
    public NewOrderDetailPresenter createPresenter() {
        return new NewOrderDetailPresenter(this);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_new_order_detail;
    }


    @Override
    public void initView() {
        // Read before initHeader, which uses it to choose the status text.
        stateType = getIntent().getStringExtra("state");
        // Inflated with no parent and then added to the adapter as header and footer, so they
        // scroll together with the ticket rows.
        View header = LayoutInflater.from(this).inflate(R.layout.header_new_order_detail, null);
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_new_order_detail, null);
        initHeader(header);
        intFooter(footer);
        // The list starts empty; rows appear only after getDetailSucess appends matching tickets.
        datas = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewOrderDetailAdapter(R.layout.item_new_order_detail_order, datas, this);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        adapter.notifyDataSetChanged();
        findViewById(R.id.btn_to_album).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goToGalleryLink();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void goToGalleryLink() {
        // Returns early until a non-empty album URL has arrived through getDetailSucess.
        if (TextUtils.isEmpty(albumUrl)) {
            return;
        }
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("loadUrl", albumUrl);
        startActivity(intent);
    }

    private void intFooter(View footer) {
        // Every footer row uses the same child ids tv_key, tv_value and iv_right; the key labels
        // are set here, and the values are filled later from the loaded bean.
        bar_service = footer.findViewById(R.id.bar1);
        TextView ifo_key = bar_service.findViewById(R.id.tv_key);
        ifo_key.setText("服务规范");
        ImageView iv = bar_service.findViewById(R.id.iv_right);
        iv.setImageResource(R.drawable.right_arrow_ic);
        bar_service.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                goToHService();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bar_orderNum = footer.findViewById(R.id.bar2);
        TextView ifo_key2 = bar_orderNum.findViewById(R.id.tv_key);
        ifo_key2.setText("订单号");
        value_orderNum = bar_orderNum.findViewById(R.id.tv_value);
        ImageView iv2 = bar_orderNum.findViewById(R.id.iv_right);
        iv2.setImageResource(R.drawable.copy_ic);
        bar_orderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Copies only an order number that has been loaded; before loading, or when the
                // bean gave none, the failure toast is shown instead.
                if (!TextUtils.isEmpty(orderNum)) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setText(orderNum);
                    ToastUtil.showCenter(NewOrderDetailActivity.this, "复制成功");
                } else {
                    ToastUtil.showCenter(NewOrderDetailActivity.this, "复制失败");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The type, company and contact rows get no icon and no click handler; they only display
        // values.
        bar_orderType = footer.findViewById(R.id.bar3);
        TextView ifo_key3 = bar_orderType.findViewById(R.id.tv_key);
        ifo_key3.setText("订单类型");
        value_orderType = bar_orderType.findViewById(R.id.tv_value);
        bar_order = footer.findViewById(R.id.bar4);
        TextView ifo_key4 = bar_order.findViewById(R.id.tv_key);
        ifo_key4.setText("客户公司");
        value_order = bar_order.findViewById(R.id.tv_value);
        bar_people = footer.findViewById(R.id.bar5);
        TextView ifo_key5 = bar_people.findViewById(R.id.tv_key);
        ifo_key5.setText("联系人");
        value_orderPeople = bar_people.findViewById(R.id.tv_value);
        bar_phone = footer.findViewById(R.id.bar6);
        TextView ifo_key6 = bar_phone.findViewById(R.id.tv_key);
        ifo_key6.setText("联系方式");
        value_orderPhone = bar_phone.findViewById(R.id.tv_value);
        ImageView iv6 = bar_phone.findViewById(R.id.iv_right);
        iv6.setImageResource(R.drawable.call_ic);
        // Dials whatever phone holds at click time, which is null until the detail has loaded.
        bar_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CallUtils.callPhone(NewOrderDetailActivity.this, phone);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void goToHService() {
        // Opens the fixed service rules page in the in-app browser, passed under the same loadUrl
        // key as the album link.
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("loadUrl", "http://www.photo-service.example/pgapp/servicespec");
        startActivity(intent);
    }

    private void initHeader(View header) {
        tv_status = header.findViewById(R.id.tv_status);
        tv_status_desc = header.findViewById(R.id.tv_status_desc);
        tv_title = header.findViewById(R.id.tv_title);
        tv_location = header.findViewById(R.id.tv_location);
        // The state extra "1" shows in progress; any other value, including a missing extra, shows
        // completed.
        if ("1".equals(stateType)) {
            tv_status.setText("进行中");
            tv_status_desc.setText("订单进行中，请注意查看拍摄时间和地址，合理安排时间");
        } else {
            tv_status.setText("已完成");
            tv_status_desc.setText("订单已完成");
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing orderId falls back to 0, which is still sent to the presenter, as the string
        // "0".
        int orderId = getIntent().getIntExtra("orderId", 0);
        // With no presenter, no request is made and the screen stays empty.
        if (getPresenter() != null) {
            getPresenter().getNewOrderDetail("" + orderId);
        }
    }

    @Override
    public void showExceptionMessage(String errMsg) {

    }

    @Override
    public void getDetailSucess(NewOrderDetailBean data) {
        tv_title.setText(data.getTitle());
        tv_location.setText(data.getAddress());
        orderNum = data.getOrderNo();
        value_orderNum.setText(orderNum);
        // The order type is a fixed label, not read from the bean.
        value_orderType.setText("平台派单");
        value_order.setText(data.getCompany());
        value_orderPeople.setText(data.getContactPerson());
        phone = data.getContactPhone();
        value_orderPhone.setText(phone);
        // Matching tickets are appended to datas, and one notify after the loop redraws them all.
        // Example: ticket statuses 40, 50 and 80 add the second and third tickets only.
        for (int i = 0; i < data.getTickets().size(); i++) {
            int status = data.getTickets().get(i).getStatus();
            // only tickets with one of these statuses are listed
            if (status == 50 || status == 60 || status == 70 || status == 80) {
                datas.add(data.getTickets().get(i));
            }
        }
        adapter.notifyDataSetChanged();
        // The album button reads this on each click, so it works from this point on.
        albumUrl = data.getAlbumUrl();
    }
}
