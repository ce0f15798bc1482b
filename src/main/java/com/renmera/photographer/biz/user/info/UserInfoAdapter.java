/*
 * Renders UserInfoModel rows by item type: type 1 uses item_user_info with a name and a value, and
 * type 2 uses item_user_divider.
 */
package com.renmera.photographer.biz.user.info;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.setting.UserInfoModel;

import java.util.List;

class UserInfoAdapter extends BaseMultiItemQuickAdapter<UserInfoModel,BaseViewHolder>{

    public UserInfoAdapter(List<UserInfoModel> data) {
        super(data);
        addItemType(1, R.layout.item_user_info);
        addItemType(2, R.layout.item_user_divider);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        // Divider rows (type 2) have nothing to fill, so only type 1 rows get their texts set.
        if(item.getItemType()==1){
            helper.setText(R.id.textViewItemName,item.getItemName())
                    .setText(R.id.textViewItemValue,item.getItemValue());
        }
    }
}
