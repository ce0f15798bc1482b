/*
 * Drives the payment screen for either a goods purchase or an existing order, chosen by whichever
 * intent extra is present, goodsCode taking precedence over orderId. On start it inflates the
 * matching header, asks the presenter for header data and WeChat payment parameters, and keeps the
 * start button disabled until parameters arrive in getPayParamsSuccess. Switching method disables
 * the button again and re-requests parameters. Tapping start either runs Alipay's blocking payV2
 * on a worker thread, whose result comes back through mHandler on the main thread, or sends the
 * stored PayReq to WeChat.
 */
package com.renmera.photographer.biz.order.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.pay.result.PayResultActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.pay.GoodDetailModel;
import com.renmera.photographer.model.pay.PayModel;
import com.renmera.photographer.model.pay.PayResult;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.wxapi.WXPayEntryActivity;

import java.util.Map;

public class PayActivity extends BaseActivity<PayView, PayPresenter> implements PayView {
    @BindView(R.id.textViewWechatPay)
    TextView textViewWechatPay;
    @BindView(R.id.imageViewSelectWechatPay)
    ImageView imageViewSelectWechatPay;
    @BindView(R.id.textViewAliPay)
    TextView textViewAliPay;
    @BindView(R.id.imageViewSelectAliPay)
    ImageView imageViewSelectAliPay;
    @BindView(R.id.textViewStartPay)
    TextView textViewStartPay;
    @BindView(R.id.head_container)
    FrameLayout head_container;

    /**
     * Message code that tags the Alipay result posted from the worker thread; mHandler ignores any
     * other code.
     */
    private static final int SDK_PAY_FLAG = 1;

    String goodsCode;
    String orderId;

    /**
     * Maps the goods' business version number to the label shown in the goods header, filled by
     * initBusinessVersion.
     */
    private SparseArray<String> businessVersionMap;

    //微信支付appid
    private String weChatAppId = "YOUR_WECHAT_APP_ID";
    private IWXAPI msgApi;//微信对象
    /**
     * Stays null until the first parameters arrive, and the start button checks it before
     * launching WeChat.
     */
    private PayReq payReq;

    /**
     * Pay type codes sent to the server as the payType parameter.
     */
    public static final String PAY_TYPE_WECHAT = "2";
    public static final String PAY_TYPE_ALI = "1";

    /**
     * Order string from the latest parameter response, handed unchanged to PayTask.payV2.
     */
    private String aliPayOrderInfo;

    /**
     * Also saved to preferences under the key "prepaidCode" each time parameters arrive.
     */
    String prepaidCode;

    /**
     * Stays null when neither extra is set; the header callbacks return early in that case.
     */
    View headerView = null;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goToPayResultPage();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        goToPayResultPage();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PayActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        Toast.makeText(PayActivity.this, "正在处理中", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        Toast.makeText(PayActivity.this, "网络连接出错", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toast.makeText(PayActivity.this, "支付取消", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        Toast.makeText(PayActivity.this, "重复请求", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        // The order matters: extras must be read before addHeaderView and getDetail, since both
        // branch on goodsCode and orderId.
        imageViewSelectWechatPay.setSelected(true);

        msgApi = WXAPIFactory.createWXAPI(this, weChatAppId);
        msgApi.registerApp(weChatAppId);

        initBusinessVersion();
        try {
            goodsCode = getIntent().getStringExtra("goodsCode");
            orderId = getIntent().getStringExtra("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header must exist before any detail callback can fill it, or those callbacks return
        // early.
        addHeaderView();
        getDetail();

        imageViewSelectWechatPay.setSelected(true);
        imageViewSelectAliPay.setSelected(false);
        // WeChat is the default method. The request is asynchronous, so the button is disabled
        // here and re-enabled in getPayParamsSuccess.
        getPayParams(PAY_TYPE_WECHAT);
        textViewStartPay.setEnabled(false);
    }


    /**
     * Labels for versions 1 to 3. Any other version number yields null, which leaves the type text
     * empty.
     */
    private void initBusinessVersion() {
        businessVersionMap = new SparseArray<>();
        businessVersionMap.put(1, "体验版");
        businessVersionMap.put(2, "基础版");
        businessVersionMap.put(3, "营销版");
    }


    /**
     * 展示不同的头部信息
     */
    private void addHeaderView() {
        // When both extras are set, the goods header wins, matching getDetail and getPayParams.
        if (!TextUtils.isEmpty(goodsCode)) { //展示商品 头部信息
            headerView = LayoutInflater.from(this).inflate(R.layout.pay_header_goods, null, false);
        } else if (!TextUtils.isEmpty(orderId)) { //展示订单 头部信息
            headerView = LayoutInflater.from(this).inflate(R.layout.pay_header_order, null, false);
        }
        if (headerView != null)
            head_container.addView(headerView);
    }

    /**
     * 请求头部信息
     */
    public void getDetail() {
        if (!TextUtils.isEmpty(goodsCode)) { //请求商品详情
            // The goods path also fetches the photographer profile, which fills the name, account
            // and avatar in the goods header.
            getPresenter().getGoodDetail(goodsCode);
            getPresenter().getUserInfo();
        } else if (!TextUtils.isEmpty(orderId)) { //请求订单详情
            getPresenter().getOrderDetails(getIntent().getStringExtra("orderId"));
        }
    }

    /**
     * 获取支付参数
     */
    public void getPayParams(String payType) {
        // Follows the same goods-then-order precedence; the response lands in getPayParamsSuccess.
        if (!TextUtils.isEmpty(goodsCode)) { //获取商品支付参数
            getPresenter().getGoodsPayParams(goodsCode, payType);
        } else if (!TextUtils.isEmpty(orderId)) { //获取订单支付参数
            getPresenter().getOrderPayParams(getIntent().getStringExtra("orderId"), PAY_TYPE_WECHAT);
        }
    }


    @OnClick({R.id.textViewWechatPay, R.id.imageViewSelectWechatPay, R.id.textViewAliPay, R.id.imageViewSelectAliPay, R.id.textViewStartPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewAliPay:
            case R.id.imageViewSelectAliPay:
                // Tapping the method that is already selected returns early, so no duplicate
                // request is sent.
                if (imageViewSelectAliPay.isSelected()) return;

                imageViewSelectWechatPay.setSelected(false);
                imageViewSelectAliPay.setSelected(true);
                // Disabled until the new response arrives, so start cannot act on parameters
                // fetched for the other method.
                textViewStartPay.setEnabled(false);
                getPayParams(PAY_TYPE_ALI);
                break;
            case R.id.textViewWechatPay:
            case R.id.imageViewSelectWechatPay:
                if (imageViewSelectWechatPay.isSelected()) return;

                imageViewSelectWechatPay.setSelected(true);
                imageViewSelectAliPay.setSelected(false);
                textViewStartPay.setEnabled(false);
                getPayParams(PAY_TYPE_WECHAT);
                break;
            case R.id.textViewStartPay:
                // The two checks are independent, but the toggles keep only one option selected,
                // so at most one method launches. For example, Alipay selected with empty order
                // info does nothing.
                if (imageViewSelectAliPay.isSelected() && !TextUtils.isEmpty(aliPayOrderInfo))
                    startAliPay(aliPayOrderInfo);
                if (imageViewSelectWechatPay.isSelected() && payReq != null) {
                    msgApi.getWXAppSupportAPI();
                    if (msgApi.isWXAppInstalled()) {
                        startWeChatPay();
                    } else {
                        showExceptionMessage(getString(R.string.WX_app_not_installed));
                    }
                }
                break;
        }
    }

    private void startAliPay(String orderInfo) {
        // payV2 blocks until the user finishes, so it runs off the main thread. Its result map is
        // posted to mHandler to be handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);

        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void startWeChatPay() {
        showMessage(getString(R.string.go_wechat_pay));
        // The request is sent and the result screen is opened right away, without waiting for
        // WeChat to answer.
        msgApi.sendReq(payReq);//调起微信支付
        startActivity(new Intent(this, WXPayEntryActivity.class));//进入支付结果界面
    }

    @Override
    protected void onDestroy() {
        // Drops a queued Alipay result so handleMessage does not navigate from a destroyed screen.
        mHandler.removeMessages(SDK_PAY_FLAG);
        super.onDestroy();
    }

    private void goToPayResultPage() {
        startActivity(new Intent(this, PayResultActivity.class));
        // Finishing removes this screen from the back stack. Zero transition resources make the
        // switch unanimated.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public PayView createView() {
        return this;
    }

    @Override
    public void getPayParamsSuccess(PayModel payModel) {
        // One response carries both Alipay order info and the WeChat fields. The selected method
        // uses its own part when start is tapped.
        textViewStartPay.setEnabled(true);
        aliPayOrderInfo = payModel.getOrderInfo();
        prepaidCode = payModel.getPrepaidCode();

        payReq = new PayReq();
        payReq.appId = payModel.getAppId();
        payReq.partnerId = payModel.getPartnerid();
        payReq.prepayId = payModel.getPrepayid();
        payReq.nonceStr = payModel.getNonceStr();
        payReq.timeStamp = payModel.getTimeStamp();
        payReq.packageValue = payModel.getParam_package();
        payReq.sign = payModel.getSign();
        PreUtil.putString(this, "prepaidCode", prepaidCode);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getGoodDetailSuccess(GoodDetailModel goodDetailModel) {

        // Ignored on the order path or when no header was inflated, because the goods fields exist
        // only in pay_header_goods.
        if (goodDetailModel == null || TextUtils.isEmpty(goodsCode) || headerView == null)
            return;


        TextView tv_good_name = (TextView) headerView.findViewById(R.id.tv_good_name); //商品名称
        TextView tv_good_type = (TextView) headerView.findViewById(R.id.tv_good_type); //商品版本
        TextView tv_good_price = (TextView) headerView.findViewById(R.id.tv_good_price); //商品价格

        tv_good_name.setText(goodDetailModel.getGoodsName());
        tv_good_price.setText(getString(R.string.rmb, String.valueOf(goodDetailModel.getGoodsPrice())));
        // For example, version 2 shows 基础版. An unmapped version shows empty text.
        tv_good_type.setText(businessVersionMap.get(goodDetailModel.getBusinessVersion()));
        textViewStartPay.setText(getString(R.string.start_pay_with_value, String.valueOf(goodDetailModel.getGoodsPrice())));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getPgInfoByToken(PhotographerModel model) {
        // Same guard as the goods detail: the name, account and avatar views live only in the
        // goods header.
        if (model == null || TextUtils.isEmpty(goodsCode) || headerView == null)
            return;
        TextView tv_name = headerView.findViewById(R.id.tv_name);
        TextView tv_account = headerView.findViewById(R.id.tv_account);
        RoundedImageView iv_head = headerView.findViewById(R.id.iv_head);
        tv_name.setText(model.getPgInfo().getPhotographerName());
        tv_account.setText(getString(R.string.current_count, model.getPgInfo().getPhotographerPhone()));
        PicassoImageLoader.getInstance().displayNetImage(this, model.getPgInfo().getPhotographerPhoto(), iv_head);
    }

    @Override
    public void getOrderDetailsSuccess(NewOrderDetails newOrderDetails) {

    }

}
