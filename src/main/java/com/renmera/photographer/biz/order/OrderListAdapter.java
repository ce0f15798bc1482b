/*
 * Binds each OrderBean into one row of a BaseQuickAdapter list: the start time, the head title, a
 * label for who created the order, a status label and a rounded cover image. The adapter base
 * calls convert for each row as it is shown. convert reads the bean's fields and turns the owner
 * code and the state codes into text through getOwnerString and getOrderState, which look up
 * string resources through getmContext. The status shown depends on the owner: owners "2" and "3"
 * use the photographer-side state, and any other owner uses the platform order state.
 */
package com.renmera.photographer.biz.order;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.RoundedTransformation;
import com.renmera.photographer.model.order.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public OrderListAdapter(int layoutResId, @Nullable List<OrderBean> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with an empty ArrayList so rows can be added later through the adapter base.
     */
    public OrderListAdapter(int allLayout) {
        super(allLayout, new ArrayList<OrderBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // A null start time or title becomes "" so setText never receives null, while the owner
        // and the state codes go straight into the lookup helpers.
        helper.setText(R.id.time, item.getShootingTimeStart() == null ? "" : item.getShootingTimeStart())
                .setText(R.id.textViewActName, item.getHeadTitle() == null ? "" : item.getHeadTitle())
                .setText(R.id.textViewOrderType, getOwnerString(item.getOwner()))
                .setText(R.id.textViewOrderStatus, getOrderState(item.getOwner(), item.getPhotographerOrderState(), item.getOrderState()));
        // Rows are recycled, so both branches set an image; without the else branch, a row with no
        // cover would keep the picture of the row that last used this view.
        ImageView imageViewOrderCover = helper.getView(R.id.imageViewOrderCover);
        if (!TextUtils.isEmpty(item.getCover())) {
            // Loads the cover resized to the dim262 by dim146 pixel sizes and centre-cropped,
            // shows default_list while loading, tags the request with the cover URL and rounds the
            // corners through RoundedTransformation(4, 0).
            Picasso.with(getmContext())
                    .load(item.getCover())
                    .resize(getmContext().getResources().getDimensionPixelSize(R.dimen.dim262),
                            getmContext().getResources().getDimensionPixelSize(R.dimen.dim146))
                    .centerCrop()
                    .placeholder(R.drawable.default_list)
                    .tag(item.getCover())
                    .transform(new RoundedTransformation(4, 0))
                    .into(imageViewOrderCover);
        } else{
            imageViewOrderCover.setImageResource(R.drawable.default_list);
        }
    }

    /**
     * @param owner             订单创建方
     * @param photographerState 摄影师订单
     * @param orderState        平台订单
     */
    private String getOrderState(String owner, String photographerState, String orderState) {
        // The literal is the receiver of equalsIgnoreCase, so a null owner does not throw here and
        // falls through to the platform-state branch.
        if ("2".equalsIgnoreCase(owner)) {
            // Returns early because a switch on a null String throws NullPointerException.
            if (TextUtils.isEmpty(photographerState)) {
                return "";
            }
            // Codes 40, 44, 45, 50, 55, 60, 70 and 80 each map to a label, and 40 returns a fixed
            // literal instead of a resource. Any other code leaves the switch and reaches the
            // final return of "".
            switch (photographerState) {
                case "40":
                    return "待接单";
                case "44":
                    return getmContext().getString(R.string.order_canceled);
                case "45":
                    return getmContext().getString(R.string.refused);
                case "50":
                    return getmContext().getString(R.string.waiting_shooting);
                case "55":
                    return getmContext().getString(R.string.broken_date);
                case "60":
                    return getmContext().getString(R.string.on_going);
                case "70":
                    return getmContext().getString(R.string.shooting_complete);
                case "80":
                    return getmContext().getString(R.string.completed);
            }
        } else if ("3".equalsIgnoreCase(owner)) {
            // As with owner "2", an empty photographerState gives an empty status label.
            if (TextUtils.isEmpty(photographerState)) {
                return "";
            }
            // Uses the same mapping as the owner "2" branch; for example, photographerState "55"
            // gives R.string.broken_date.
            switch (photographerState) {
                case "40":
                    return "待接单";
                case "44":
                    return getmContext().getString(R.string.order_canceled);
                case "45":
                    return getmContext().getString(R.string.refused);
                case "50":
                    return getmContext().getString(R.string.waiting_shooting);
                case "55":
                    return getmContext().getString(R.string.broken_date);
                case "60":
                    return getmContext().getString(R.string.on_going);
                case "70":
                    return getmContext().getString(R.string.shooting_complete);
                case "80":
                    return getmContext().getString(R.string.completed);
            }
        } else {
            // No empty check comes first here, so orderState must be non-null for owners other
            // than "2" and "3". Codes 10 through 40 all give waiting_confirm; for example, owner
            // "1" with orderState "30" shows waiting_confirm whatever the photographer state is.
            switch (orderState) {
                case "10":
                case "20":
                case "30":
                case "40":
                    return getmContext().getString(R.string.waiting_confirm);
                case "50":
                    return getmContext().getString(R.string.to_be_complete);
                case "60":
                    return getmContext().getString(R.string.shooting_order);
                case "70":
                    return getmContext().getString(R.string.shooting_complete);
                case "80":
                    return getmContext().getString(R.string.completed);
                case "90":
                    return getmContext().getString(R.string.order_canceled);
            }
        }
        // Reached when a code matches no case in its branch, so an unknown code shows as an empty
        // label.
        return "";
    }

    /**
     * Maps a status label to a colour: "待拍摄" and any unmatched label both give colorAccent, and
     * only "已结算" gives india_green. The label must be non-null.
     */
    private int getColor(String orderState) {
        switch (orderState) {
            case "待拍摄":
                return getmContext().getResources().getColor(R.color.colorAccent);
            case "已结算":
                return getmContext().getResources().getColor(R.color.india_green);
            default:
                return getmContext().getResources().getColor(R.color.colorAccent);
        }
    }

    /**
     * Works like getColor but returns a drawable: red, green, or yellow for any other label.
     */
    private Drawable getDrawable(String orderState) {
        switch (orderState) {
            case "待拍摄":
                return getmContext().getResources().getDrawable(R.drawable.red);
            case "已结算":
                return getmContext().getResources().getDrawable(R.drawable.green);
            default:
                return getmContext().getResources().getDrawable(R.drawable.yellow);
        }
    }

    // 订单创建方
    private String getOwnerString(String owner) {
        // A null owner throws NullPointerException in this switch, so convert needs a non-null
        // owner; codes other than "1", "2" and "3" give "".
        switch (owner) {
            case "1":
                return getmContext().getString(R.string.self_build);
            case "2":
                return getmContext().getString(R.string.platform_build);
            case "3":
                return getmContext().getString(R.string.friendly_build);
            default:
                return "";
        }
    }
}
