/*
 * Shows a full-screen bottom dialog that totals the staff chosen across all locales of an order
 * and lists them as rows in a RecyclerView, with a discount header and a footer holding the count
 * and a "next" button. bindView reads the "meId" and "data" arguments, calls initData to fill
 * shoppingTrolleys, and then hands that list to the adapter. initData is the only place the rows
 * are built: on-site photographers first, then cameramen merged by key, then digital staff. Its
 * return value becomes totalMachine, which gates the footer's next button.
 */
package com.renmera.photographer.framework.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.relationship.LocaleChoiceData;
import com.renmera.photographer.model.relationship.ShoppingTrolley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShoppingTrolleyFragment extends BaseBottomDialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private ShoppingTrolleyAdapter shoppingTrolleyAdapter;
    private ArrayList<ShoppingTrolley> shoppingTrolleys;

    private View footerView, discountInfo;
    private TextView machineNumberText, TextViewDiscount;
    /**
     * Compared against each locale's own-photographer list to tell whether the current user takes
     * part; it must be set before initData runs.
     */
    private String meId;
    /**
     * Set from initData's return value in bindView; the next button moves on only while it is
     * above zero.
     */
    private int totalMachine;
    /**
     * Locale choices read from the "data" argument, iterated twice by initData.
     */
    private ConcurrentHashMap<Long, LocaleChoiceData> localeChoiceDataMap;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shopping_trolley;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public boolean getCancelOutside() {
        return true;
    }

    /**
     * Makes the dialog window fill the screen and applies getDimAmount; getDialog() must already
     * exist when this is called.
     */
    @Override
    public void getDialogSizeWithLocation() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);

        //添加头footer和header
        discountInfo = getLayoutInflater().inflate(R.layout.discount_info, null);
        footerView = getLayoutInflater().inflate(R.layout.fragment_shopping_trolley_footer, null);
        // With a positive total, the dialog closes and the host moves to page 3; otherwise only a
        // toast is shown and the dialog stays open.
        footerView.findViewById(R.id.tv_next).setOnClickListener((v) -> {
            if (totalMachine > 0) {
                dismiss();
                ((OrderFactoryActivity) getActivity()).setCurrentPage(3);
            } else {
                Toast.makeText(getContext(), "请至少选择一位摄影师或者自己参与拍摄", Toast.LENGTH_LONG).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        machineNumberText = footerView.findViewById(R.id.tv_select_machine_num);
        TextViewDiscount = discountInfo.findViewById(R.id.tv_discount);
        TextViewDiscount.setText(getString(R.string.discount_info, "7", "5"));//折扣比例
        // Both meId and the empty list must exist before initData runs, because it reads meId and
        // adds to shoppingTrolleys.
        meId = getArguments().getString("meId");
        shoppingTrolleys = new ArrayList<>();
        totalMachine = initData();
        SpannableString spannableString = new SpannableString(getString(R.string.selected_machine, totalMachine));
        ForegroundColorSpan graySpan = new ForegroundColorSpan(getResources().getColor(R.color.color555555));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorCF171D));
        // The first four characters of the formatted text are grey and the rest red; if the text
        // is shorter than four characters, setSpan throws.
        spannableString.setSpan(graySpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(redSpan, 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        machineNumberText.setText(spannableString);
        machineNumberText.setOnClickListener((v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The adapter receives the list after initData has filled it, so no notify call is needed.
        shoppingTrolleyAdapter = new ShoppingTrolleyAdapter(shoppingTrolleys);
        shoppingTrolleyAdapter.addHeaderView(discountInfo);
        shoppingTrolleyAdapter.addFooterView(footerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(shoppingTrolleyAdapter);
    }

    private int initData() {
        Map<String, Integer> cameras = new HashMap<>();//数量
        Map<String, Cameramen> beans = new HashMap<>();//详情
        // The argument must be a ConcurrentHashMap; any other Map type makes this cast throw.
        localeChoiceDataMap = (ConcurrentHashMap<Long, LocaleChoiceData>) getArguments().getSerializable("data");

        int selfPhotographerCount = 0;
        int photographerCount = 0;
        int onSitePhotographerCount = 0;
        int vpDigitalMan = 0;
        int selfDigitalMan = 0;

        for (LocaleChoiceData data : localeChoiceDataMap.values()) {
            //统计现场人员总数
            if (data.getSelfPhotographerList() != null && data.getSelfPhotographerList().size() > 0) {
                // A locale counts once toward selfPhotographerCount when its list contains meId,
                // so the count is of locales, not people.
                if (data.getSelfPhotographerList().contains(meId))//有自己
                {
                    selfPhotographerCount++;
                }

                //摄影师
                onSitePhotographerCount += data.getSelfPhotographerList().size();
                photographerCount = onSitePhotographerCount;
            }

            //数码师
            if (Integer.parseInt(data.getVpDigitalMan()) > 0) {
                vpDigitalMan += Integer.parseInt(data.getVpDigitalMan());
            }

            if (Integer.parseInt(data.getSelfDigitalMan()) > 0) {
                selfDigitalMan += Integer.parseInt(data.getSelfDigitalMan());
            }
        }

        //我
        if (selfPhotographerCount > 0) {
            shoppingTrolleys.add(new ShoppingTrolley("我参与拍摄消耗机位",
                    String.valueOf(selfPhotographerCount)));
        }

        //包年人员
        int annualPhotographerCount = photographerCount - selfPhotographerCount;
        if (annualPhotographerCount > 0) {
            shoppingTrolleys.add(new ShoppingTrolley("包年人员参与拍摄消耗机位",
                    String.valueOf(annualPhotographerCount)));
        }

        if (selfPhotographerCount > 0 ||
                onSitePhotographerCount > 0) {
            // Entry built with the boolean constructor after the on-site group; the same kind is
            // added again at 189.
            shoppingTrolleys.add(new ShoppingTrolley(true));
        }

        for (LocaleChoiceData data : localeChoiceDataMap.values()) {
            if (data.getCameramenSelectedCount() != null)
                for (Map.Entry<String, Integer> entry : data.getCameramenSelectedCount().entrySet()) {
                    //有相同key就增加
                    if (cameras.containsKey(entry.getKey())) {
                        // Counts for the same key add up across locales, so 2 and 3 become 5.
                        cameras.put(entry.getKey(), entry.getValue() + cameras.get(entry.getKey()));
                    } else {
                        cameras.put(entry.getKey(), entry.getValue());
                    }
                }
            if (data.getBean() != null)
                for (Map.Entry<String, Cameramen> entry : data.getBean().entrySet()) {
                    // Only the first Cameramen seen for a key is kept.
                    if (!beans.containsKey(entry.getKey())) {
                        beans.put(entry.getKey(), entry.getValue());
                    }
                }
        }

        // The map is a HashMap, so cameramen rows come out in no fixed order, and zero counts add
        // no row.
        for (Map.Entry<String, Integer> entry : cameras.entrySet()) {
            if (entry.getValue() != 0) {
                // Every counted key needs a matching bean, or get returns null and this line
                // throws.
                ShoppingTrolley s = new ShoppingTrolley(getLevelString(beans.get(entry.getKey()).getLevel(), beans.get(entry.getKey()).getVpLevel()),
                        String.valueOf(entry.getValue()));
                totalMachine += entry.getValue();//摄影师计算
                shoppingTrolleys.add(s);
            }
        }

        // Tests the map's size rather than the rows added, so keys whose counts are all zero still
        // trigger the entry.
        if (cameras.size() > 0 && (vpDigitalMan > 0 || selfDigitalMan > 0)) {
            shoppingTrolleys.add(new ShoppingTrolley(true));
        }

        if (vpDigitalMan > 0) {
            shoppingTrolleys.add(new ShoppingTrolley("VPhoto数码师", String.valueOf(vpDigitalMan)));
        }
        if (selfDigitalMan > 0) {
            shoppingTrolleys.add(new ShoppingTrolley("自有数码师", String.valueOf(selfDigitalMan)));
        }

        // Only the two digital-staff totals are returned.
        return vpDigitalMan + selfDigitalMan;
    }

    /**
     * Maps levels 1–3 to fixed prefixes and any other level to the default prefix, then appends
     * vpLevel; a null vpLevel makes concat throw.
     */
    private String getLevelString(int level, String vpLevel) {
        switch (level) {
            case 1:
                return "专业".concat(vpLevel);
            case 2:
                return "资深".concat(vpLevel);
            case 3:
                return "首席".concat(vpLevel);
            default:
                return "未知".concat(vpLevel);
        }
    }
}
