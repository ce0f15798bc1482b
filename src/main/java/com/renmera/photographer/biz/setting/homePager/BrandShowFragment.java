/*
 * Three setting rows that are enabled only when the stored order type is "TYPE_H_12". Clicking one
 * opens the title, powered-by or share screen with type "album" as an extra. The order model
 * passed in from the base class is ignored.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.album.copywriting.TopTitleActivity;
import com.renmera.photographer.biz.order.powerby.PowerByActivity;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.biz.wechat.WeChatShareActivity;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.PreUtil;

public class BrandShowFragment extends BaseSimpleFragment {


  @BindView(R.id.view_title) CommonSettingView mViewTitle;
  @BindView(R.id.view_powered_by) CommonSettingView mViewPoweredBy;
  @BindView(R.id.view_share_seting) CommonSettingView mViewShareSeting;
  /**
   * Put under the "type" key for each of the three screens launched here.
   */
  public final static String TYPE_ALBUM = "album";

  @Override public int getResourceId() {
    return R.layout.fragment_brand_show;
  }

  @Override protected void setOrderDataModel(OrderDataModel orderDataModel) {

  }

  @Override protected void initView() {
    // Read once per view creation, so a changed stored order type shows only when the view is
    // rebuilt.
    String orderType = PreUtil.getString(getActivity(), "orderType", "");
    // Calling equals on the literal gives false rather than an exception if the stored value is
    // null.
    boolean isShootBook = "TYPE_H_12".equals(orderType);
    mViewTitle.setViewEnable(isShootBook);
    mViewPoweredBy.setViewEnable(isShootBook);
    mViewShareSeting.setViewEnable(isShootBook);
  }

  @OnClick({R.id.view_title, R.id.view_powered_by, R.id.view_share_seting}) public void onViewClicked(View view) {
    Intent intent = null;
    switch (view.getId()) {
      //标题设置
      case R.id.view_title:
        intent = new Intent(getActivity(), TopTitleActivity.class);
        break;
      //POWERD_BY设置
      case R.id.view_powered_by:
        intent = new Intent(getActivity(), PowerByActivity.class);
        break;
      //分享设置
      case R.id.view_share_seting:
        intent = new Intent(getActivity(), WeChatShareActivity.class);
        break;
      default:
        break;
    }
    // The intent stays null only for an unmatched id; the three matched rows all get the same
    // bundle.
    if (intent != null) {
      Bundle bundle = new Bundle();
      bundle.putString("type", TYPE_ALBUM);
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }
}
