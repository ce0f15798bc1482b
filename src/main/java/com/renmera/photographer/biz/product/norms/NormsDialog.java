/*
 * Shows a bottom dialog where the buyer picks one value per product specification group, an
 * optional region and a quantity, and reports the choice when closed. setData turns the product's
 * specification groups into rows of tags and marks each tag as selectable (0), unavailable (1) or
 * selected (2) by checking which goods combinations contain the selected value ids. Each tag click
 * from the adapter runs setTagStatus on that shared list, then refreshes the hint label and the
 * price from the statuses. Goods combinations are comma-separated id strings, and a value stays
 * selectable while some combination holds it together with the other selected ids. Closing with
 * iv_close sends the label text, price, region, selected ids and quantity to
 * OnNormsDismissListener.
 */
package com.renmera.photographer.biz.product.norms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.city.CityListActivity;
import com.renmera.photographer.framework.foundation.BaseBottomDialog;
import com.renmera.photographer.model.productdetail.ProductDetailBean;
import com.renmera.vbox5app.repository.loader.PicassoImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NormsDialog extends BaseBottomDialog {

    /**
     * Quantity shown in the footer; the plus button raises it without limit, the minus button
     * stops at 0, and it is passed to the listener on close.
     */
    private int productNums;
    /**
     * For each specification group, holds a title entry with the group name followed by an entry
     * whose t carries that group's tags, so tag rows sit at odd positions; loops skip entries
     * without t.
     */
    private List<NormsBean> lists;
    private NormsAdapter adapter;
    private View footer;
    private ProductDetailBean productDetailBean;
    private Context mContext;
    private ImageView iv_product;
    private TextView tv_price, tv_norms, tv_area;
    private RecyclerView recyclerview;
    private Button btn_buy;
    /**
     * 0 means no region is asked for; any other value shows the region row and makes the label
     * demand a region before the choice counts as complete.
     */
    private int mType = 0;
    //初始已选中的规格id
    private List<String> checkTags1;
    /**
     * Receives the result from the iv_close handler, which calls it without a null check, so a
     * non-null listener is expected.
     */
    private OnNormsDismissListener listener;
    private LinearLayout ll_area;
    private TextView tv_location;
    /**
     * Region name shown in the summary; it stays null until notifyLocation is called, which for a
     * non-zero mType keeps the label asking for a region.
     */
    private String location;
    private String cityCode;
    private String cityName;
    private boolean isLocationVisibity;

    public NormsDialog(@NonNull Context context, int type, OnNormsDismissListener listener) {
        super(context);
        this.mContext = context;
        this.mType = type;
        this.listener = listener;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_nroms;
    }

    @Override
    public void initView() {

        if (lists == null) {
            lists = new ArrayList<>();
        }
        // A touch outside does not close the dialog, so the result goes to the listener through
        // the iv_close handler.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ids = "";
                // When every group has a selection, notifyTvNorms builds the summary (and also
                // refreshes the label); otherwise the missing group names are prefixed with "请选择".
                // Example: groups A and B with only A chosen gives "请选择  B".
                if (TextUtils.isEmpty(getTvNorms())) {
                    ids  = notifyTvNorms();
                } else {
                   ids = "请选择 " + getTvNorms();
                }
                // notifyTvPrice also updates the price label before the dialog closes, so the
                // listener gets the exact goods price or the min~max range, whichever the label
                // shows.
                listener.normBackData(ids, notifyTvPrice(), location, getCheckTagIds(), productNums);
                dismiss();
            }
        });
        iv_product = findViewById(R.id.iv_product);
        tv_price = findViewById(R.id.tv_price);
        tv_norms = findViewById(R.id.tv_norms);
        tv_area = findViewById(R.id.tv_area);
        tv_location = findViewById(R.id.tv_location);
        ll_area = findViewById(R.id.ll_area);
        recyclerview = findViewById(R.id.recyclerview);
        btn_buy = findViewById(R.id.btn_buy);

        // With mType 0 the region row and its title are gone, so goCityList can only be reached
        // for other types.
        ll_area.setVisibility(mType == 0?View.GONE:View.VISIBLE);
        tv_area.setVisibility(mType == 0?View.GONE:View.VISIBLE);

        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCityList();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter keeps the same lists object that setRecyclerviewData clears and refills, so
        // later rebuilds show up without a new adapter.
        adapter = new NormsAdapter(R.layout.item_norms, R.layout.item_about_header, lists, mContext, new NormsAdapter.TagChangerListener() {
            @Override
            public void tagChange(int parentPosition, int childPosition) {
                // Statuses have to be updated first, because notifyTvNorms and notifyTvPrice read
                // the tags marked 2 to build the label and find the price.
                setRecyclerviewData(parentPosition, childPosition, false);
                notifyTvNorms();
                notifyTvPrice();
            }
        });
        String norm = getTvNorms();
        // The initial label asks for every group without a preselected tag, plus the region when
        // mType is not 0, or shows the summary once nothing is missing.
        notifyTvNorms();
        recyclerview.setAdapter(adapter);
        addFooter();
        adapter.addFooterView(footer);

    }

    private void addFooter() {
        // The count text is read from productNums when the footer is built here, so setData's
        // quantity appears only if it was set before initView.
        footer = LayoutInflater.from(mContext).inflate(R.layout.footer_norms_dialog, null);
        final TextView addNum = footer.findViewById(R.id.tv_buy_nums);
        TextView reduceNum = footer.findViewById(R.id.tv_reduce);
        final TextView tv_nums_goods = footer.findViewById(R.id.tv_nums_goods);
        tv_nums_goods.setText(productNums + "");
        TextView tv_add = footer.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productNums++;
                tv_nums_goods.setText(productNums + "");
            }
        });
        reduceNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the quantity at 0 or more when the minus button is pressed at 0.
                if (productNums > 0) {
                    productNums--;
                } else {
                    productNums = 0;
                }
                tv_nums_goods.setText(productNums + "");
            }
        });

    }

    private void goCityList() {
        // The current city code and name go to the city list; the request code 100 result is
        // delivered to the host Activity, not to this dialog.
        Intent intent = new Intent(mContext, CityListActivity.class);
        intent.putExtra("locationCityCode", cityCode);
        intent.putExtra("locationCity", cityName);
        // Nothing is started when the dialog was created with a non-Activity context, because
        // startActivityForResult exists only on Activity.
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, 100);
        }
    }

    /**
     * The code and name are kept for the city list. When mType is not 0, the name decides whether
     * notifyTvNorms treats the choice as complete.
     */
    public void notifyLocation(String code, String name) {
        this.cityCode = code;
        this.cityName = name;
        this.location = name;
        tv_location.setText(name);
    }

    @Override
    public void initData() {
        // Shows the min~max range of all goods prices, whatever tags are preselected; the exact
        // price appears only after a tag change or on close.
        tv_price.setText("¥" + getProductPrice());
        if (productDetailBean != null && productDetailBean.getProductImg() != null && productDetailBean.getProductImg().size() > 0) {
            PicassoImageLoader.getInstance().displayImage(mContext, productDetailBean.getProductImg().get(0), iv_product, R.drawable.taocan_bg);
        }
    }

    /**
     * productDetailBean must be set before the rebuild, since setRecyclerviewData reads its
     * specification list directly; when called before initView, adapter is still null and only the
     * list is filled.
     */
    public void setData(ProductDetailBean detailBean, List<String> checkTags, int productNum) {
        productDetailBean = detailBean;
        productNums = productNum;
        this.checkTags1 = checkTags;
        // displayAll rebuilds every group from the product data and the preselected ids, and
        // setTagStatus returns at once for this case.
        setRecyclerviewData(0, 0,true);

    }

    /**
     * Builds the text for tv_norms and returns it. Example with mType 0, groups A and B, tags "红"
     * and "大" selected: "已选：“红”“大”"; with B missing: "请选择  B". The returned text matches the
     * label.
     */
    private String notifyTvNorms() {
        String ids = "";
        if (mType == 0) {
            ids = getTvNorms();
            if (TextUtils.isEmpty(ids)) {
                ids = "已选：";
                for (SpecificationsBean.TagBean tagBean : getCheckedSpecifications()) {
                    ids += "“" + tagBean.getName() + "”";
                }
                tv_norms.setText(ids);
            } else {
                tv_norms.setText("请选择 " + ids);
            }
            if (!TextUtils.isEmpty(getTvNorms())) {
                ids = "请选择 " + ids;
            }
        } else {
            // With a region required, the summary starts with the region name in quotes before the
            // selected tag names.
            if (!TextUtils.isEmpty(location)) {
                ids = getTvNorms();
                if (TextUtils.isEmpty(ids)) {
                    ids = "已选：“" + location + "”";
                    for (SpecificationsBean.TagBean tagBean : getCheckedSpecifications()) {
                        ids += "“" + tagBean.getName() + "”";
                    }
                    tv_norms.setText(ids);
                } else {
                    tv_norms.setText("请选择 " + ids);
                }
                if (!TextUtils.isEmpty(getTvNorms())) {
                    ids = "请选择 " + ids;
                }
            } else {
                // Without a region, the label and return value ask for the region followed by any
                // missing group names, even if every group has a selection.
                ids = getTvNorms();
                tv_norms.setText("请选择 地区" + ids);
                return "请选择 地区" + ids;
            }
        }
        return ids;
    }

    /**
     * Returns the names of groups with no tag marked 2, each prefixed by a space, or "" when every
     * group has a selection. Example: groups [颜色, 尺寸] with only a 颜色 tag selected give " 尺寸".
     */
    private String getTvNorms() {
        String ids = "";
        List<SpecificationsBean.TagBean> ls = getCheckedSpecifications();
        List<String> strings = getAllSpecificationNames();
        for (int i=0; i<ls.size(); i++) {
            if (strings.contains(ls.get(i).getParentName())) {
                strings.remove(ls.get(i).getParentName());
            }
        }
        if (strings != null && strings.size()>0) {

            for(int i=0; i<strings.size();i++) {
                ids += " " + strings.get(i);
            }
        }
        return ids;
    }

    /**
     * @param parentPosition 点击组件的外部position
     * @param childPosition  点击组件的内部position
     * @param displayAll     是否全部展示(true为全部展示，false为局部刷新)
     */
    private void setRecyclerviewData(int parentPosition, int childPosition, boolean displayAll) {

        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (displayAll) {
            // Clearing instead of making a new list keeps the adapter's reference valid.
            lists.clear();
            List<String> allSpecifications = getAllSpecifications();
            List<ProductDetailBean.SpecificationListBean> specificationListBean = productDetailBean.getSpecificationList();
            // Each group adds a title entry then a tag entry, so the adapter's parentPosition for
            // a group's tags is 2*i+1.
            for (int i = 0; i < specificationListBean.size(); i++) {
                lists.add(new NormsBean(true, specificationListBean.get(i).getSpecificationName()));
                SpecificationsBean s1 = new SpecificationsBean();
                List<SpecificationsBean.TagBean> tagBeans1 = new ArrayList<>();
                List<ProductDetailBean.SpecificationListBean.SpecificationValuesBean> specificationValues = specificationListBean.get(i).getSpecificationValues();
                if (specificationValues != null) {
                    // Collects the preselected ids of the other groups by removing this group's
                    // own value ids from a copy of checkTags1.
                    List<String> otherCheckedIds = new ArrayList<>();
                    if (checkTags1 != null) {
                        otherCheckedIds.addAll(checkTags1);
                    }
                    for (int j = 0; j < specificationValues.size(); j++) {
                        otherCheckedIds.remove(specificationValues.get(j).getSpecificationValueId() + "");
                    }
                    // Example: preselected ["11","21"], group A values 11 and 12, goods "11,21"
                    // and "12,22". For A the other ids are ["21"], whose combinations give
                    // candidates ["11"], so 12 becomes 1 and 11 becomes 2.
                    List<String> groupCandidates = otherCheckedIds.isEmpty() ? allSpecifications : getCanCheckSpecifications(null, otherCheckedIds);
                    for (int j = 0; j < specificationValues.size(); j++) {
                        SpecificationsBean.TagBean tagBean1 = new SpecificationsBean.TagBean();
                        tagBean1.setParentName(specificationListBean.get(i).getSpecificationName());
                        tagBean1.setName(specificationValues.get(j).getSpecificationValueName());
                        tagBean1.setNameValue(specificationValues.get(j).getSpecificationValueId());
                        // Initial status is 0 when some goods combination contains the id with
                        // every preselected id of the other groups, and 1 otherwise. A preselected
                        // id gets 2 even when no combination contains it.
                        if (groupCandidates.contains(tagBean1.getNameValue() + "")) {
                            tagBean1.setCheckStatus(0);
                        } else {
                            tagBean1.setCheckStatus(1);
                        }
                        if (checkTags1 != null && checkTags1.contains(tagBean1.getNameValue() + "")) {
                            tagBean1.setCheckStatus(2);
                        }
                        tagBeans1.add(tagBean1);
                    }
                }
                s1.setTags(tagBeans1);
                lists.add(new NormsBean(s1));
            }
        }

        // With displayAll the status pass is skipped; notifyDataSetChanged then redraws whatever
        // the list now holds.
        setTagStatus(parentPosition, childPosition, displayAll);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 需要根据已经选中的规格去匹配库存中的规格  来确定哪些标签可以选择 哪些标签不可以选择
     *
     * @param parentPosition 组件的外部position
     * @param childPosition  组件的内部position
     * @param displayAll     是否全部展示(true为全部展示，false为局部刷新)
     */
    private void setTagStatus(int parentPosition, int childPosition, boolean displayAll) {
        if (displayAll) {
            return;
        }
        // A position past the list end, for example one from a previous data set, is ignored.
        if (parentPosition >= lists.size()) {
            return;
        }
        // A tag with status 0 is being selected. Any other status, including 1, goes to the else
        // branch, which sets it back to 0.
        if (lists.get(parentPosition).t.getTags().get(childPosition).getCheckStatus() == 0) {  //如果当前点击的规格为可选标签  则需要查找库存去判断哪些可选
            List<String> currentTagIds = getCheckTagIds();  //在点击之前先获取所有选中的规格名
            for (int i = 0; i < lists.get(parentPosition).t.getTags().size(); i++) {   //同一组中原先已选的标签恢复为可选
                if (lists.get(parentPosition).t.getTags().get(i).getCheckStatus() == 2) {
                    lists.get(parentPosition).t.getTags().get(i).setCheckStatus(0);
                }
            }
            // At most one tag per group is marked 2, so getCheckTagIds then returns one id per
            // selected group.
            lists.get(parentPosition).t.getTags().get(childPosition).setCheckStatus(2);
            // canCheckSpecifications receives every selected id, including the new one, so the
            // candidates are values that share a goods combination with all of them.
            List<String> canCheckSpecifications = getCanCheckSpecifications(currentTagIds, getCheckTagIds());  //查找出除去已选标签之后所有可选的标签
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).t == null) {
                    continue;
                }
                for (int j = 0; j < lists.get(i).t.getTags().size(); j++) {
                    // In the clicked group only the clicked tag and the former selection change;
                    // the other tags keep their earlier status.
                    if (i == parentPosition) {
                        if (j == childPosition) {
                            lists.get(parentPosition).t.getTags().get(childPosition).setCheckStatus(2);
                        } else {
                            if (lists.get(i).t.getTags().get(j).getCheckStatus() == 2) {
                                lists.get(i).t.getTags().get(j).setCheckStatus(0);
                            }
                        }
                    } else {
                        if (lists.get(i).t.getTags().get(j).getCheckStatus() == 2) {
                            lists.get(i).t.getTags().get(j).setCheckStatus(2);
                        } else {
                            if (canCheckSpecifications != null && canCheckSpecifications.size() > 0) {
                                // The loop sets 1 for each non-matching candidate and stops at 0
                                // on a match, so the end result is 0 exactly when the tag id is
                                // among the candidates.
                                for (int k = 0; k < canCheckSpecifications.size(); k++) {
                                    if (canCheckSpecifications.get(k).equals(lists.get(i).t.getTags().get(j).getNameValue() + "")) {
                                        lists.get(i).t.getTags().get(j).setCheckStatus(0);
                                        break;
                                    } else {
                                        lists.get(i).t.getTags().get(j).setCheckStatus(1);
                                    }
                                }
                            } else {
                                // With no combination holding all selected ids, every unselected
                                // tag in the other groups becomes unavailable.
                                lists.get(i).t.getTags().get(j).setCheckStatus(1);
                            }
                        }
                    }
                }
            }
        } else {
            // Deselect path: the ids after the change decide the candidates, and with none left
            // getCanCheckSpecifications returns every id found in the goods.
            List<String> currentTagIds = getCheckTagIds();
            lists.get(parentPosition).t.getTags().get(childPosition).setCheckStatus(0);
            List<String> allCheckedId = getCheckTagIds();
            List<String> canCheckSpecifications = getCanCheckSpecifications(currentTagIds, allCheckedId);
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).t == null) {
                    continue;
                }
                for (int j = 0; j < lists.get(i).t.getTags().size(); j++) {
                    if (i == parentPosition) {
                        if (j == childPosition) {
                            lists.get(parentPosition).t.getTags().get(childPosition).setCheckStatus(0);
                        } else {
                            // Siblings of the cleared tag are checked again against the
                            // candidates; with an empty candidate list they are all made
                            // selectable.
                            if (canCheckSpecifications != null && canCheckSpecifications.size() > 0) {
                                for (int k = 0; k < canCheckSpecifications.size(); k++) {
                                    if (canCheckSpecifications.get(k).equals(lists.get(i).t.getTags().get(j).getNameValue() + "")) {
                                        lists.get(i).t.getTags().get(j).setCheckStatus(0);
                                        break;
                                    } else {
                                        lists.get(i).t.getTags().get(j).setCheckStatus(1);
                                    }
                                }
                            } else {
                                lists.get(i).t.getTags().get(j).setCheckStatus(0);
                            }
                        }
                    } else {
                        if (lists.get(i).t.getTags().get(j).getCheckStatus() == 2) {
                            lists.get(i).t.getTags().get(j).setCheckStatus(2);
                        } else {
                            if (canCheckSpecifications != null && canCheckSpecifications.size() > 0) {
                                for (int k = 0; k < canCheckSpecifications.size(); k++) {
                                    if (canCheckSpecifications.get(k).equals(lists.get(i).t.getTags().get(j).getNameValue() + "")) {
                                        lists.get(i).t.getTags().get(j).setCheckStatus(0);
                                        break;
                                    } else {
                                        lists.get(i).t.getTags().get(j).setCheckStatus(1);
                                    }
                                }
                            } else {
                                // With no candidates, any tag id that appears in some goods
                                // combination becomes selectable, and the rest become unavailable.
                                if (getAllSpecifications().contains(lists.get(i).t.getTags().get(j).getNameValue() + "")) {
                                    lists.get(i).t.getTags().get(j).setCheckStatus(0);
                                } else {
                                    lists.get(i).t.getTags().get(j).setCheckStatus(1);
                                }
                            }
                        }
                    }
                }
            }
            // Second pass, only over groups that still hold a selection, recomputing their
            // unselected tags against the same candidates.
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).t == null) {
                    continue;
                }
                boolean isChecked = false;
                for (int k = 0; k < lists.get(i).t.getTags().size(); k++) {
                    if (lists.get(i).t.getTags().get(k).getCheckStatus() == 2) {
                        isChecked = true;
                        break;
                    }
                }
                if (!isChecked) {
                    continue;
                }
                for (int j = 0; j < lists.get(i).t.getTags().size(); j++) {
                    if (lists.get(i).t.getTags().get(j).getCheckStatus() == 2) {
                        lists.get(i).t.getTags().get(j).setCheckStatus(2);
                    } else {
                        if (canCheckSpecifications != null && canCheckSpecifications.size() > 0) {
                            for (int k = 0; k < canCheckSpecifications.size(); k++) {
                                if (canCheckSpecifications.get(k).equals(lists.get(i).t.getTags().get(j).getNameValue() + "")) {
                                    lists.get(i).t.getTags().get(j).setCheckStatus(0);
                                    break;
                                } else {
                                    lists.get(i).t.getTags().get(j).setCheckStatus(1);
                                }
                            }
                        } else {
                            if (allCheckedId.size() == 0) {
                                lists.get(i).t.getTags().get(j).setCheckStatus(0);
                            } else {
                                lists.get(i).t.getTags().get(j).setCheckStatus(1);
                            }
                        }
                    }
                }
                // The candidates only hold values that share a combination with the selected id,
                // so when the only remaining selection is in this group its siblings would stay 1;
                // this resets them to 0 when any goods combination contains them.
                if (allCheckedId.size() <= 1) { //只有一个选中的话，所有规格都能选择除了选中的那个
                    for (int j = 0; j < lists.get(i).t.getTags().size(); j++) {
                        boolean specifications = getAllSpecifications().contains(lists.get(i).t.getTags().get(j).getNameValue() + "");
                        if (lists.get(i).t.getTags().get(j).getCheckStatus() == 2) {
                            lists.get(i).t.getTags().get(j).setCheckStatus(2);
                        } else {
                            if (specifications) {
                                lists.get(i).t.getTags().get(j).setCheckStatus(0);
                            } else {
                                lists.get(i).t.getTags().get(j).setCheckStatus(1);
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * 获取已选中规格nameVule的id集合
     */
    private List<String> getCheckTagIds() {
        // Ids are returned as strings in list order, matching the string form in goods
        // combinations.
        List<String> ids = new ArrayList<>();
        for (SpecificationsBean.TagBean tagBean : getCheckedSpecifications()) {
            ids.add(tagBean.getNameValue() + "");
        }
        return ids;
    }

    /**
     * 获取所有选中的规格
     */
    private List<SpecificationsBean.TagBean> getCheckedSpecifications() {
        // Collects every tag marked 2, group by group in list order.
        List<SpecificationsBean.TagBean> tagBeans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).t == null) {
                continue;
            }
            for (int j = 0; j < lists.get(i).t.getTags().size(); j++) {
                if (lists.get(i).t.getTags().get(j).getCheckStatus() == 2) {
                    tagBeans.add(lists.get(i).t.getTags().get(j));
                }
            }
        }
        return tagBeans;
    }

    /**
     * 获取除去已选规格之外的其他可以被选择的规格
     */
    private List<String> getCanCheckSpecifications(List<String> currentTagIds, List<String> allCheckedId) {
        List<String> stringList = new ArrayList<>();
        if (productDetailBean == null || productDetailBean.getGoodsList() == null) {
            return stringList;
        }
        // With selected ids, the candidates come from combinations containing all of them; with
        // none, every id from every goods combination is returned, duplicates included.
        if (allCheckedId != null && allCheckedId.size() > 0) {
            stringList.addAll(canCheckSpecifications(allCheckedId));
            for (int i = 0; i < allCheckedId.size(); i++) {
                List<String> newCheckIds = new ArrayList<>();
                newCheckIds.addAll(allCheckedId);
                newCheckIds.remove(allCheckedId.get(i));
            }

        } else {  //没有已选规格时全部规格都可选
            stringList.addAll(getAllSpecifications());
        }
        return stringList;
    }

    /**
     * Example: selected ["11","21"] and goods "11,21,31" give [31]; goods "11,22,31" are skipped,
     * because only one selected id matches. Each matching combination adds its ids and then
     * removes one copy of each selected id, so selected ids are left out.
     */
    private List<String> canCheckSpecifications(List<String> specificationNames) {
        List<String> canCheckSpecifications = new ArrayList<>();
        for (int n = 0; n < productDetailBean.getGoodsList().size(); n++) {
            String specificationList = productDetailBean.getGoodsList().get(n).getSpecificationsGroup();
            //SpecificationList表示某个商品的全部规格。
            String[] specifications = specificationList.split(",");
            // 商品组合包含全部已选规格时，该组合中其余的规格可选
            boolean isTrue = false;
            int count = 0;
            for (String specification : specifications) {
                if (TextUtils.isEmpty(specification)) {
                    continue;
                }
                // Once every selected id has been matched, the scan stops and isTrue keeps the
                // value from the last match.
                if (count >= specificationNames.size()) {
                    break;
                }
                for (int m = 0; m < specificationNames.size(); m++) {
                    if (specification.equals(specificationNames.get(m))) {
                        isTrue = true;
                        count++;
                        break;
                    }
                    isTrue = false;
                }
            }
            if (isTrue && count >= specificationNames.size()) {
                canCheckSpecifications.addAll(Arrays.asList(specifications));
                for (int m = 0; m < specificationNames.size(); m++) {
                    canCheckSpecifications.remove(specificationNames.get(m));
                }
            }
        }
        return canCheckSpecifications;
    }

    /**
     * 获取全部规格
     */
    private List<String> getAllSpecifications() {
        // Concatenates the ids of all goods combinations with duplicates, so contains() on the
        // result tells whether any combination holds an id.
        List<String> stringList = new ArrayList<>();
        if (productDetailBean == null || productDetailBean.getGoodsList() == null) {
            return stringList;
        }
        for (int i = 0; i < productDetailBean.getGoodsList().size(); i++) {
            String specificationList = productDetailBean.getGoodsList().get(i).getSpecificationsGroup();
            //SpecificationList表示某个商品的全部规格。
            String[] specifications = specificationList.split(",");
            stringList.addAll(Arrays.asList(specifications));
        }
        return stringList;
    }

    /**
     * Group names in product order; getTvNorms removes the ones that have a selection.
     */
    private List<String> getAllSpecificationNames() {
        List<String> stringList = new ArrayList<>();
        if (productDetailBean == null || productDetailBean.getSpecificationList() == null) {
            return stringList;
        }
        for (int i = 0; i < productDetailBean.getSpecificationList().size(); i++) {
            stringList.add(productDetailBean.getSpecificationList().get(i).getSpecificationName());
        }
        return stringList;
    }

    /**
     * 获取产品价格
     */
    private String getProductPrice() {
        // Returns min~max over all goods, formatted by double concatenation, so prices "99" and
        // "199" give "99.0~199.0"; without product data it returns "0.00".
        double min = Double.MAX_VALUE;
        double max = 0;
        if (productDetailBean == null) {
            return "0.00";
        }
        if (productDetailBean.getGoodsList() != null) {
            for (int i = 0; i < productDetailBean.getGoodsList().size(); i++) {
                // A price string that is not a number makes parseDouble throw
                // NumberFormatException.
                double price = Double.parseDouble(productDetailBean.getGoodsList().get(i).getGoodsPrice());
                if (min > price) {
                    min = price;
                }
                if (max < price) {
                    max = price;
                }
            }
        }
        return min + "~" + max;
    }

    /**
     * 获取价格
     */
    private String getCheckedProductPrice() {
        // Returns the price of the first goods whose ids are all selected, or "" if none. Example:
        // selected [11,21] match "11,21" but not "11,21,31", since 31 is not selected.
        String price = "";
        if (productDetailBean == null) {
            return price;
        }
        List<String> checkIds = getCheckTagIds();
        if (productDetailBean.getGoodsList() != null) {
            for (int i = 0; i < productDetailBean.getGoodsList().size(); i++) {
                String specificationList = productDetailBean.getGoodsList().get(i).getSpecificationsGroup();
                //SpecificationList表示某个商品的全部规格。
                boolean allCheck = true;
                String[] specifications = specificationList.split(",");
                for (String id : specifications) {
                    if (!checkIds.contains(id)) {
                        allCheck = false;
                        break;
                    }
                }
                if (allCheck) {
                    return productDetailBean.getGoodsList().get(i).getGoodsPrice();
                }
            }
        }
        return price;
    }

    /**
     * 根据选中情况来提示是展示所有价格还是选项的那个价格
     */
    private String notifyTvPrice() {
        // The exact price is looked up only when every group has a selection; otherwise the full
        // range is shown.
        String price = "";
        if (TextUtils.isEmpty(getTvNorms())) {
            price = getCheckedProductPrice();
        } else {
            price = getProductPrice();
        }
        tv_price.setText("¥" + price);
        return price;
    }

    private void initTestRecyclerData() {
        lists.add(new NormsBean(true, "品质标签"));
        SpecificationsBean s1 = new SpecificationsBean();
        List<SpecificationsBean.TagBean> tagBeans1 = new ArrayList<>();
        SpecificationsBean.TagBean tagBean1 = new SpecificationsBean.TagBean();
        tagBean1.setName("专业");
        tagBean1.setNameValue(66);
        SpecificationsBean.TagBean tagBean2 = new SpecificationsBean.TagBean();
        tagBean2.setName("资深");
        tagBean2.setNameValue(777);
        SpecificationsBean.TagBean tagBean3 = new SpecificationsBean.TagBean();
        tagBean3.setName("专家");
        tagBean3.setNameValue(888);
        SpecificationsBean.TagBean tagBean4 = new SpecificationsBean.TagBean();
        tagBean4.setName("专家2");
        tagBean4.setNameValue(881);
        SpecificationsBean.TagBean tagBean5 = new SpecificationsBean.TagBean();
        tagBean5.setName("专家44");
        tagBean5.setNameValue(884);
        tagBeans1.add(tagBean1);
        tagBeans1.add(tagBean2);
        tagBeans1.add(tagBean3);
        tagBeans1.add(tagBean4);
        tagBeans1.add(tagBean5);
        s1.setTags(tagBeans1);
        lists.add(new NormsBean(s1));

        lists.add(new NormsBean(true, "平台服务保障"));
        lists.add(new NormsBean(s1));

        lists.add(new NormsBean(true, "行业服务保障"));
        lists.add(new NormsBean(s1));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Called on close with the label text, price string, region name, selected value ids and
     * quantity.
     */
    public interface OnNormsDismissListener {
        void normBackData(String norms, String totalMoney, String location, List<String> normIds, int products);
    }

}
