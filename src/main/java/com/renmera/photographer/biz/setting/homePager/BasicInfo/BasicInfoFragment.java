/*
 * Shows an order's basic information (title, city, time, address, name, description and a head
 * image) and lets each editable text be changed in a separate editor screen. Order data arrives
 * either from the presenter through getOrderDetailsSuccess or from outside through
 * getOrderDetailSuccess. Both paths fill the views through setViewState, save the album id to
 * preferences and report the entrance button setting to the host activity. Tapping a text view
 * starts CommonUpdateActivity with the current text, a type and the album id, and onActivityResult
 * writes the edited text back into the matching view. The host activity must implement
 * EntranceButtonSetListener, which is set in onAttach and cleared in onDetach.
 */
package com.renmera.photographer.biz.setting.homePager.BasicInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.update.CommonUpdateActivity;
import com.renmera.photographer.biz.setting.homePager.OrderDetailListener;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.framework.view.ShareDialog;
import com.renmera.photographer.model.order.detail.BannerBean;
import com.renmera.photographer.model.order.detail.NewOrderDetails;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.PreUtil;

import java.util.List;

public class BasicInfoFragment extends BaseLazyFragment<BasicInfoView, BasicInfoPresenter> implements BasicInfoView, OrderDetailListener {
    @BindView(R.id.tv_title)
    TextView          mTvTitle;
    @BindView(R.id.tv_time)
    TextView          mTvTime;
    @BindView(R.id.tv_city)
    TextView          mTvCity;
    @BindView(R.id.tv_detail_address)
    TextView          mTvAddress;
    @BindView(R.id.tv_name)
    TextView          mTvName;
    @BindView(R.id.tv_discreption)
    TextView          mTvDescreption;
    @BindView(R.id.setting_basic_iv_head)
    ImageView         mIvHead;
    @BindView(R.id.iv_share)
    ImageView         mIvShare;
    /**
     * Short link from the photographer order details. It stays empty until
     * getPhotographerOrderDetailsSuccess runs, and while it is empty a tap on the head image stops
     * with a toast.
     */
    String            shortUrl;
    private String            mOrderId;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; each use checks it for null first,
     * which covers the detached state.
     */
    private EntranceButtonSetListener listener;
    /**
     * Album id from the last order detail shown, sent with every edit request.
     */
    private int               albumId;
    private ShareDialog        mShareDialog;

    @Override
    public BasicInfoView createView() {
        return this;
    }


    @Override
    public BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter(getActivity());
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    public void initView() {
    }

    /**
     * Each text view is overwritten only when its value is non-empty, otherwise it keeps its
     * current text. getDetail() is dereferenced unchecked, so it must be non-null; without extend
     * settings the views that show them keep their text.
     */
    private void setViewState(OrderDataModel dataModel) {
        if (!TextUtils.isEmpty(dataModel.getDetail().getHeadTitle())) {
            mTvTitle.setText(dataModel.getDetail().getHeadTitle());
        }
        if (!TextUtils.isEmpty(dataModel.getDetail().getCityName())) {
            mTvCity.setText(dataModel.getDetail().getCityName());
        }
        // Time and address are gated on the detail's shooting start and shooting address, but the
        // text shown comes from the extend settings' activity time and address. So a filled
        // activity time is not shown while the shooting start is empty.
        if (dataModel.getExtendSettings() != null && !TextUtils.isEmpty(dataModel.getDetail().getShootingTimeStart())) {
            mTvTime.setText(dataModel.getExtendSettings().getActivityTime());
        }
        if (dataModel.getExtendSettings() != null && !TextUtils.isEmpty(dataModel.getDetail().getShootingAddress())) {
            mTvAddress.setText(dataModel.getExtendSettings().getActivityAddress());
        }
        if (dataModel.getExtendSettings() != null && !TextUtils.isEmpty(dataModel.getExtendSettings().getSubHeadTitle())) {
            mTvName.setText(dataModel.getExtendSettings().getSubHeadTitle());
        }
        if (dataModel.getExtendSettings() != null && !TextUtils.isEmpty(dataModel.getExtendSettings().getActivityContent())) {
            mTvDescreption.setText(dataModel.getExtendSettings().getActivityContent());
        }
        // Stored as a decimal string, so album id 42 is saved as "42" under the key albumId, where
        // PreUtil can read it back.
        albumId = dataModel.getDetail().getAlbumId();
        PreUtil.putString(getActivity(), "albumId", albumId + "");
        // Only the first banner's URL is loaded into the head image; a null or empty list leaves
        // the image untouched.
        List<BannerBean> banner = dataModel.getExtendSettings() == null ? null : dataModel.getExtendSettings().getBannerList();
        if (banner!=null && banner.size()>=1) {
            PicassoImageLoader.getInstance().displayNetImage(getActivity(), banner.get(0).getBannerUrl(), mIvHead);
        }

    }


    /**
     * Each editable text view maps to a fixed editor type and request code: title 0/1001, name
     * 1/1002, description 2/1003, time 3/1004, address 4/1005. onActivityResult relies on these
     * request codes to pick the view to update.
     */
    @OnClick({R.id.tv_title, R.id.tv_time, R.id.tv_discreption, R.id.tv_name, R.id.tv_detail_address, R.id.iv_share,R.id.setting_basic_iv_head})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title:
                intent = new Intent(getActivity(), CommonUpdateActivity.class);
                // Passes the text currently shown, so the editor starts from the latest value,
                // including one set by an earlier edit.
                intent.putExtra("msg", mTvTitle.getText());
                intent.putExtra("type", 0);
                intent.putExtra("albumId", albumId);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_name:
                intent = new Intent(getActivity(), CommonUpdateActivity.class);
                intent.putExtra("msg", mTvName.getText());
                intent.putExtra("type", 1);
                intent.putExtra("albumId", albumId);
                startActivityForResult(intent, 1002);
                break;
            case R.id.tv_discreption:
                intent = new Intent(getActivity(), CommonUpdateActivity.class);
                intent.putExtra("msg", mTvDescreption.getText());
                intent.putExtra("type", 2);
                intent.putExtra("albumId", albumId);
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_time:
                intent = new Intent(getActivity(), CommonUpdateActivity.class);
                intent.putExtra("msg", mTvTime.getText());
                intent.putExtra("type", 3);
                intent.putExtra("albumId", albumId);
                startActivityForResult(intent, 1004);
                break;
            case R.id.tv_detail_address:
                intent = new Intent(getActivity(), CommonUpdateActivity.class);
                intent.putExtra("msg", mTvAddress.getText());
                intent.putExtra("type", 4);
                intent.putExtra("albumId", albumId);
                startActivityForResult(intent, 1005);
                break;
            // The head image needs a short link; with none loaded it shows a toast and returns.
            case R.id.setting_basic_iv_head:
                if (TextUtils.isEmpty(shortUrl)) {
                    showTost("短连接地址为空");
                    return;
                }

                break;
            default:
                break;

        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 with data counts as a saved edit; any other result leaves the views
        // as they are. Example: after a tap on the address, the editor returns 200 with changeStr,
        // request code 1005 selects mTvAddress, and that text replaces the old address.
        if (resultCode == 200 && null != data) {
            String changeStr = data.getStringExtra("changeStr");
            switch (requestCode) {
                case 1001:
                    mTvTitle.setText(changeStr);
                    break;
                case 1002:
                    mTvName.setText(changeStr);
                    break;
                case 1003:
                    mTvDescreption.setText(changeStr);
                    break;
                case 1004:
                    mTvTime.setText(changeStr);
                    break;
                case 1005:
                    mTvAddress.setText(changeStr);
                    break;
            }
        }
    }
    /**
     * 打开图库页
     */
    public void goToGalleryLink(String url) {
        // Opens the given URL in BrowserActivity under the extra loadUrl; request code 10001
        // matches no case in onActivityResult, so its result changes no view.
        Intent m = new Intent(getActivity(), BrowserActivity.class);
        m.putExtra("loadUrl", url);
        startActivityForResult(m, 10001);
    }

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Read once when the fragment first becomes visible; it defaults to an empty string when
        // nothing is stored.
        mOrderId = PreUtil.getString(getActivity(), "orderId", "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void getOrderDetailsSuccess(OrderDataModel dataModel) {
        // Null data is ignored and no view changes; setViewState still needs the detail inside to
        // be non-null.
        if (dataModel == null) return;
        Logger.d(dataModel);
        setViewState(dataModel);
        // The listener is told only when extend settings exist; it gets their entrance button
        // setting and the detail's album id.
        PreUtil.putString(getActivity(), "albumId", dataModel.getDetail().getAlbumId() + "");
        if (null != listener && dataModel.getExtendSettings() != null)
            listener.entranceButtonSetChanged(dataModel.getExtendSettings().getEntranceButtonSet(), dataModel.getDetail().getAlbumId());

    }

    @Override
    public void getPhotographerOrderDetailsSuccess(NewOrderDetails dataModel) {
        if (dataModel == null) return;
        // Only the short link is kept from these details; the rest is just logged.
        Logger.json(dataModel.toString());
        shortUrl = dataModel.getShortUrl();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // EntranceButtonSetListener.
        listener = ((EntranceButtonSetListener) activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches an activity the fragment has left.
        listener = null;
    }

    @Override
    public void getOrderDetailSuccess(OrderDataModel dataModel) {
        // Same path as getOrderDetailsSuccess, for data pushed through OrderDetailListener instead
        // of the presenter.
        if (dataModel == null) return;
        Logger.d(dataModel);
        setViewState(dataModel);
        PreUtil.putString(getActivity(), "albumId", dataModel.getDetail().getAlbumId() + "");
        if (null != listener && dataModel.getExtendSettings() != null)
            listener.entranceButtonSetChanged(dataModel.getExtendSettings().getEntranceButtonSet(), dataModel.getDetail().getAlbumId());
    }

    /**
     * Implemented by the host activity to receive the order's entrance button setting together
     * with its album id.
     */
    public interface EntranceButtonSetListener {
        void entranceButtonSetChanged(int set, int albumId);
    }
}
