/*
 * Payment screen for a goods purchase or an existing order, chosen by the goodsCode or orderId
 * intent extra, with goodsCode taking precedence. It starts with WeChat selected and asks the
 * presenter for payment parameters. Each switch of method fetches them again with every control
 * disabled until getPayParamsSuccess fills both the Alipay order string and the WeChat PayReq. In
 * the goods flow, that success then loads goods details and user info into the header before
 * enabling the pay button. Alipay runs PayTask on a worker thread and posts its result to
 * mHandler, while WeChat results come back through handleIntent and onResp. A successful payment
 * on either path goes to goToPayResultPage.
 */
package com.renmera.photographer.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.pay.PayPresenter;
import com.renmera.photographer.biz.order.pay.PayView;
import com.renmera.photographer.biz.order.pay.result.PayResultActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.pay.GoodDetailModel;
import com.renmera.photographer.model.pay.PayModel;
import com.renmera.photographer.model.pay.PayResult;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.StringVerifyUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.util.Map;

public class WXPayEntryActivity extends BaseActivity<PayView, PayPresenter> implements PayView, IWXAPIEventHandler {

    public static final String TAG = "WXPayEntryActivity";

    /**
     * Sent as payType to the presenter's parameter requests; WeChat uses "2" and Alipay uses "1".
     */
    public static final String PAY_TYPE_WECHAT = "2";
    public static final String PAY_TYPE_ALI = "1";
    /**
     * The "what" value that tags Alipay result messages; mHandler acts only on it, and onDestroy
     * removes any still queued.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.imageViewSelectAliPay)
    ImageView imageViewSelectAliPay;
    @BindView(R.id.textViewAliPay)
    TextView textViewAliPay;
    @BindView(R.id.imageViewSelectWechatPay)
    ImageView imageViewSelectWechatPay;
    @BindView(R.id.textViewWechatPay)
    TextView textViewWechatPay;
    @BindView(R.id.textViewStartPay)
    TextView textViewStartPay;
    /**
     * Read from intent extras in initView; a non-empty goodsCode selects the goods flow, otherwise
     * orderId selects the order flow.
     */
    String orderId, goodsCode, realPrice;
    private String orderNum;
    /**
     * Copied from each successful parameter response and saved to preferences under the key
     * "prepaidCode".
     */
    String prepaidCode;
    @BindView(R.id.head_container)
    FrameLayout head_container;

    private String weChatAppId = "YOUR_WECHAT_APP_ID";
    /**
     * msgApi registers the app and sends PayReq; api only dispatches incoming intents to onReq and
     * onResp.
     */
    private IWXAPI msgApi, api;
    /**
     * Stays null until the first successful parameter fetch, so starting a WeChat payment before
     * then does nothing.
     */
    private PayReq payReq;
    private String aliPayOrderInfo;
    /**
     * Set only when the order header is inflated; the order branch of getPayParamsSuccess writes
     * the price into it.
     */
    private TextView headerOrderView;
    /**
     * Maps the business version number from goods details to a label shown in the goods header.
     */
    private SparseArray<String> businessVersionMap;

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
        // A failed request must not lock the method choice: the user switches method to retry.
        imageViewSelectAliPay.setEnabled(true);
        imageViewSelectWechatPay.setEnabled(true);
    }

    @Override
    public void getOrderDetailsSuccess(NewOrderDetails orderDetailShow) {

    }

    @Override
    public void initView() {
        // The selected state of the two icons is the only record of the chosen method;
        // onViewClicked reads it.
        imageViewSelectWechatPay.setSelected(true);

        // Registration happens here, before any sendReq that startWeChatPay may later make.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp(weChatAppId);

        initBusinessVersion();
        // Missing extras leave the fields null, and the TextUtils.isEmpty checks later treat null
        // as empty.
        try {
            goodsCode = getIntent().getStringExtra("goodsCode");
            orderId = getIntent().getStringExtra("orderId");
            realPrice = getIntent().getStringExtra("realPrice");
            orderNum = getIntent().getStringExtra("orderNum");
        } catch (Exception e) {
            e.printStackTrace();
        }

        addHeaderView();

        imageViewSelectWechatPay.setSelected(true);
        imageViewSelectAliPay.setSelected(false);

        // The first fetch always uses WeChat, matching the default selection set just above.
        getPayParams(PAY_TYPE_WECHAT);
        textViewStartPay.setEnabled(false);
    }

    private void initBusinessVersion() {

        businessVersionMap = new SparseArray<>();
        // Versions without an entry make SparseArray.get return null, which leaves the type text
        // empty.
        businessVersionMap.put(1, "体验版");
        businessVersionMap.put(2, "基础版");
        businessVersionMap.put(3, "营销版");
    }

    /**
     * Stays null when neither extra is present; the header callbacks below then return early.
     */
    View headerView = null;

    private void addHeaderView() {
        // When both extras are present, the goods header wins, matching the order of checks in
        // getPayParams.
        if (!TextUtils.isEmpty(goodsCode)) {
            headerView = LayoutInflater.from(this).inflate(R.layout.pay_header_goods, null, false);

        } else if (!TextUtils.isEmpty(orderId)) {
            headerView = LayoutInflater.from(this).inflate(R.layout.pay_header_order, null, false);
            headerOrderView = headerView.findViewById(R.id.tv_order_price);
        }

        if (headerView != null) {
            head_container.addView(headerView);
        }
    }

    public void getDetail() {
        if (!TextUtils.isEmpty(goodsCode)) {
            // Sends two independent requests whose results arrive in getGoodDetailSuccess and
            // getPgInfoByToken, in no fixed order.
            getPresenter().getGoodDetail(goodsCode);
            getPresenter().getUserInfo();
            Log.e("http_time", "start-getDetail--getUserInfo");
        }
    }

    /**
     * All the buttons stay disabled until the request succeeds, so the user can neither switch
     * methods nor start paying with parameters fetched for the other method. A failure re-enables
     * the two method icons (showExceptionMessage).
     */
    public void getPayParams(String payType) {
        textViewAliPay.setEnabled(false);
        textViewWechatPay.setEnabled(false);
        imageViewSelectAliPay.setEnabled(false);
        imageViewSelectWechatPay.setEnabled(false);
        textViewStartPay.setEnabled(false);
        Log.e("http_time", "start-PayParams-");
        // With neither extra present, no request is sent and all controls stay disabled.
        if (!TextUtils.isEmpty(goodsCode)) {
            getPresenter().getGoodsPayParams(goodsCode, payType);
        } else if (!TextUtils.isEmpty(orderId)) {
            getPresenter().getOrderPayParams(orderId, payType);
        }

    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public void getPayParamsSuccess(PayModel payInfo) {
        Log.e("http_time", "Success-PayParams-");
        // Both the Alipay string and the WeChat request are filled from the same response,
        // whichever type was asked for; the selection at pay time decides which one is used.
        aliPayOrderInfo = payInfo.getOrderInfo();
        prepaidCode = payInfo.getPrepaidCode();
        payReq = new PayReq();
        payReq.appId = payInfo.getAppId();
        payReq.partnerId = payInfo.getPartnerid();
        payReq.prepayId = payInfo.getPrepayid();
        payReq.nonceStr = payInfo.getNonceStr();
        payReq.timeStamp = payInfo.getTimeStamp();
        payReq.packageValue = payInfo.getParam_package();
        payReq.sign = payInfo.getSign();
        PreUtil.putString(this, "prepaidCode", prepaidCode);

        // The method controls come back now; the pay button waits for goods details in the goods
        // flow and is enabled right away in the order flow.
        textViewAliPay.setEnabled(true);
        textViewWechatPay.setEnabled(true);
        imageViewSelectAliPay.setEnabled(true);
        imageViewSelectWechatPay.setEnabled(true);
        if (!TextUtils.isEmpty(goodsCode)) {
            getDetail();
        } else {
            // In the order flow, the displayed price comes from the realPrice extra, not from the
            // server response.
            headerOrderView.setText(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(realPrice)));
            textViewStartPay.setText(getString(R.string.start_pay_with_value, MoneyCalculateUtil.subZeroAndDot(String.valueOf(realPrice))));
            textViewStartPay.setEnabled(true);
        }
    }


    @Override
    public void getGoodDetailSuccess(GoodDetailModel model) {
        Log.e("http_time", "Success-getDetail-");
        // Ignores late results when the screen is not in the goods flow or has no header to fill.
        if (model == null || TextUtils.isEmpty(goodsCode) || headerView == null)
            return;

        TextView nameView = headerView.findViewById(R.id.tv_good_name);
        TextView typeView = headerView.findViewById(R.id.tv_good_type);
        TextView priceView = headerView.findViewById(R.id.tv_good_price);

        nameView.setText(model.getGoodsName());
        priceView.setText(getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(String.valueOf(model.getGoodsPrice()))));
        typeView.setText(businessVersionMap.get(model.getBusinessVersion()));

        textViewStartPay.setText(getString(R.string.start_pay_with_value, MoneyCalculateUtil.subZeroAndDot(String.valueOf(model.getGoodsPrice()))));
        // In the goods flow, this is the point where paying becomes possible, after both
        // parameters and details have arrived.
        textViewStartPay.setEnabled(true);
        textViewAliPay.setEnabled(true);
        textViewWechatPay.setEnabled(true);
        imageViewSelectAliPay.setEnabled(true);
        imageViewSelectWechatPay.setEnabled(true);
    }

    @Override
    public void getPgInfoByToken(PhotographerModel model) {
        Log.e("http_time", "success-getPgInfoByToken-");
        // Same guard as getGoodDetailSuccess, because the user fields exist only in the goods
        // header.
        if (model == null || TextUtils.isEmpty(goodsCode) || headerView == null)
            return;

        TextView nameView = headerView.findViewById(R.id.tv_name);
        TextView accountView = headerView.findViewById(R.id.tv_account);
        ImageView avatarView = headerView.findViewById(R.id.iv_head);

        nameView.setText(model.getPgInfo().getPhotographerName());
        // The phone number passes through StringVerifyUtil.replacePhoneMiddle before it is shown.
        accountView.setText(getString(R.string.current_count, StringVerifyUtil.replacePhoneMiddle(model.getPgInfo().getPhotographerPhone())));

        // Loads the avatar as a dim120 square, center-cropped and drawn through CircleTransform,
        // showing user_icon until the image arrives.
        Picasso.with(this)
                .load(model.getPgInfo().getPhotographerPhoto())
                .resize(getResources().getDimensionPixelSize(R.dimen.dim120), getResources().getDimensionPixelSize(R.dimen.dim120))
                .centerCrop()
                .placeholder(R.drawable.user_icon)
                .transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dim120), 0))
                .into(avatarView);
    }

    @OnClick({R.id.imageViewSelectWechatPay, R.id.textViewWechatPay, R.id.imageViewSelectAliPay, R.id.textViewAliPay, R.id.textViewStartPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imageViewSelectWechatPay:
            case R.id.textViewWechatPay:
                // Tapping the method that is already selected returns without fetching again.
                if (imageViewSelectWechatPay.isSelected()) {
                    return;
                }

                // The selection flips before the fetch, so the next pay click reads the new method
                // even while its parameters are loading.
                imageViewSelectWechatPay.setSelected(true);
                imageViewSelectAliPay.setSelected(false);
                getPayParams(PAY_TYPE_WECHAT);
                break;

            case R.id.textViewAliPay:
            case R.id.imageViewSelectAliPay:
                if (imageViewSelectAliPay.isSelected()) {
                    return;
                }
                imageViewSelectWechatPay.setSelected(false);
                imageViewSelectAliPay.setSelected(true);
                getPayParams(PAY_TYPE_ALI);
                break;

            case R.id.textViewStartPay:
                // Only one icon is selected at a time, so at most one of these two branches starts
                // a payment.
                if (imageViewSelectAliPay.isSelected() && !TextUtils.isEmpty(aliPayOrderInfo)) {
                    startAliPay(aliPayOrderInfo);
                }

                if (imageViewSelectWechatPay.isSelected() && payReq != null) {
                    msgApi.getWXAppSupportAPI();
                    // When WeChat is missing, showExceptionMessage shows the message and also
                    // re-enables both method icons.
                    if (msgApi.isWXAppInstalled()) {
                        startWeChatPay();
                    } else {
                        showExceptionMessage(getString(R.string.WX_app_not_installed));
                    }
                }
                break;

        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" goes to the result page; each other listed status shows the
                    // toast given, and statuses not listed show nothing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goToPayResultPage();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(WXPayEntryActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        Toast.makeText(WXPayEntryActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(WXPayEntryActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        Toast.makeText(WXPayEntryActivity.this, "重复请求", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void startAliPay(String payInfoBody) {

        // payV2 blocks until Alipay returns, so it runs on a new thread and passes its result back
        // through mHandler under SDK_PAY_FLAG.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(WXPayEntryActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfoBody, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void startWeChatPay() {
        ToastUtil.show(this, getString(R.string.go_wechat_pay));
        // The outcome does not come back here; it arrives later through handleIntent and onResp.
        msgApi.sendReq(payReq);
    }


    @SuppressLint("CheckResult")
    private void goToPayResultPage() {
        // Only the order flow opens the result page, passing orderNum; the goods flow just closes
        // this screen.
        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("orderNum", orderNum);
            startActivity(intent);
        }
        finish();
    }


    @Override
    public PayView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // When WeChat launches this activity with a payment result, handleIntent calls onResp.
        api.handleIntent(getIntent(), this);

        Log.e(TAG, "WXPayEntryActivity onCreate");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current before the new intent is dispatched.
        setIntent(intent);
        api.handleIntent(intent, this);

        Log.e(TAG, "WXPayEntryActivity onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {

    }


    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "WXPayEntryActivity onResp " + resp.errCode + "-" + resp.getType());
        // Only pay responses are handled: ERR_OK goes to the result page, comm errors and cancel
        // show a message, and any other code does nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_COMM:
                    showMessage(getString(R.string.wechat_pay_error));
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    goToPayResultPage();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showMessage(getString(R.string.wechat_pay_cancel));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "WXPayEntryActivity onDestroy ");
        // Drops any queued Alipay result so that mHandler does not act after the activity is gone.
        mHandler.removeMessages(SDK_PAY_FLAG);
        super.onDestroy();
    }
}
