/*
 * Renders the mixed earnings list through two layouts. Type 0 rows show a month label and the
 * month's total income, and type 1 rows show one record's day, hour, name and signed amount. The
 * type comes from IncomeBean.getItemType. Type 0 rows register child clicks on iv_select and
 * container, and the activity's listener uses those clicks to expand or collapse the month. Color
 * spans and the Calendar are created lazily once and reused for every bound row.
 */
package com.renmera.photographer.biz.earning;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.MoneyCalculateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 年收益统计数据
 */
class EarningAdapter extends BaseMultiItemQuickAdapter<IncomeBean, BaseViewHolder> {
    //显示收入的文字颜色
    private ForegroundColorSpan foregroundColorSpanGrey;
    private ForegroundColorSpan foregroundColorSpanBlack;
    /**
     * One Calendar is shared by all detail rows and reset with setTime before each use.
     */
    private Calendar instance;
    //设置文本大小
    private AbsoluteSizeSpan absoluteSizeSpan20;
    /**
     * The second constructor argument true makes both sizes density-independent pixels.
     */
    private AbsoluteSizeSpan absoluteSizeSpan18;
    public EarningAdapter(List<IncomeBean> data) {
        super(data);
        //0:月总收入 1:该月所收入明细
        addItemType(0, R.layout.item_total_income_of_month);
        addItemType(1, R.layout.item_details_of_month);
        absoluteSizeSpan20 = new AbsoluteSizeSpan(20, true);
        absoluteSizeSpan18 = new AbsoluteSizeSpan(18, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean item) {
        switch (item.getItemType()) {
            case 0:
                //处理数据
                SpannableString stringGrey = new SpannableString(mContext.getString(R.string.income, MoneyCalculateUtil.subZeroAndDot(item.getTotalSum())));
                StringBuffer buffer = new StringBuffer();
                try {
                    // The period is split on "-": part 1, then "月", a newline, then part 0. A null
                    // period or one without "-" throws before anything is appended, so the label
                    // becomes just "data-error".
                    String[] dates = item.getMonthPeriod().split("-");
                    buffer.append(dates[1])
                            .append("月")
                            .append("\n")
                            .append(dates[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                    buffer.append("data-error");
                }
                SpannableString stringBlack = new SpannableString(buffer);

                //设置颜色
                if (foregroundColorSpanGrey == null) {
                    foregroundColorSpanGrey = new ForegroundColorSpan(mContext.getResources().getColor(R.color.jumbo));
                }
                if (foregroundColorSpanBlack == null) {
                    foregroundColorSpanBlack = new ForegroundColorSpan(Color.BLACK);
                }
                // The first two characters of the formatted income get the grey color and the rest
                // black. The text must be at least two characters long for these ranges.
                stringGrey.setSpan(foregroundColorSpanGrey, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringGrey.setSpan(foregroundColorSpanBlack, 2, stringGrey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The first two characters of the label, the month part, are drawn at 20dp and the
                // rest, including the year line, at 18dp.
                stringBlack.setSpan(absoluteSizeSpan20, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBlack.setSpan(absoluteSizeSpan18, 2, stringBlack.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_time, stringBlack)
                        .setText(R.id.tv_total_income, stringGrey);
                // The selected state follows isExpand, so the indicator flips when the activity
                // toggles the row.
                helper.setSelected(R.id.iv_select, item.isExpand());
                // These clicks go to the activity's OnItemChildClickListener with this row's
                // adapter position.
                helper.addOnClickListener(R.id.iv_select)
                        .addOnClickListener(R.id.container);
                break;
            case 1:
                Date date = DateUtil.getStringDate(item.getBalanceTimeStr());
                if (instance == null) {
                    instance = Calendar.getInstance();
                }
                instance.setTime(date);
                // Shows the day of the month, a newline, then the hour text DateUtil builds from
                // the same date.
                helper.setText(R.id.tv_time_hour, new StringBuffer()
                        .append(instance.get(Calendar.DAY_OF_MONTH))
                        .append("日")
                        .append("\n")
                        .append(DateUtil.getFormatDateHour(date)))
                        .setText(R.id.tv_name, item.getShootingName())
                        .setText(R.id.tv_income_value, buildMoney(item.getAmountMoney()));
                break;
            default:
                break;
        }
    }

    //设置正负符号
    private String buildMoney(String money) {
        // Non-negative amounts get a "+": "15" becomes "+15", while "-3" stays as is.
        if (money.startsWith("-")) {
            return money;
        }
        return "+".concat(money);
    }

    @Nullable
    @Override
    public IncomeBean getItem(int position) {
        return super.getItem(position);
    }
}
