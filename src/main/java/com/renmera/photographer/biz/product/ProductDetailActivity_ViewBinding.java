/*
 * Binds the product detail screen's views into fields of a ProductDetailActivity and later
 * releases them. The two-argument constructor first lets BaseActivity_ViewBinding bind its own
 * fields, then finds each of this screen's views by resource id under the given source view and
 * stores it on the activity. unbind reverses this by nulling those same fields and then handing
 * off to the base class. Each binding can be unbound only once, after which it holds no reference
 * to the activity.
 */
package com.renmera.photographer.biz.product;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.scrollview.ObserVableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, so a null value marks a
   * binding that has already been released.
   */
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so every view below must already be in the
    // activity's inflated content when this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    // Base bindings run first, so fields declared for the shared activity base are ready before
    // this class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the quoted text names the field in that error. A layout change that drops or
    // retypes one of these views therefore fails here at bind time rather than later as a null or
    // cast error.
    target.rl_titleView = Utils.findRequiredViewAsType(source, R.id.rl_titleView, "field 'rl_titleView'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObserVableScrollView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_vp_num = Utils.findRequiredViewAsType(source, R.id.tv_vp_num, "field 'tv_vp_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.ll_norms = Utils.findRequiredViewAsType(source, R.id.ll_norms, "field 'll_norms'", LinearLayout.class);
    target.tv_norms = Utils.findRequiredViewAsType(source, R.id.tv_norms, "field 'tv_norms'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", Button.class);
    target.tag_flowlayout = Utils.findRequiredViewAsType(source, R.id.tag_flowlayout, "field 'tag_flowlayout'", TagFlowLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_bottom_tab = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tab, "field 'll_bottom_tab'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_bottom_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tv_bottom_title'", TextView.class);
    // view_line is fetched as a plain View with no type check, so a view of any class with this id
    // satisfies the binding.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind finds target already null and fails, which keeps the clearing below from
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its view references; this list mirrors the
    // constructor's, so a field added there needs a matching line here.
    target.rl_titleView = null;
    target.tv_title = null;
    target.iv_back = null;
    target.iv_share = null;
    target.scrollView = null;
    target.viewpager = null;
    target.tv_vp_num = null;
    target.tv_price = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.ll_about = null;
    target.ll_norms = null;
    target.tv_norms = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tablayout = null;
    target.btn_buy = null;
    target.tag_flowlayout = null;
    target.tv_content = null;
    target.ll_bottom_tab = null;
    target.recyclerview = null;
    target.tv_bottom_title = null;
    target.view_line = null;

    // The base class releases its own fields last, the reverse of construction order.
    super.unbind();
  }
}
