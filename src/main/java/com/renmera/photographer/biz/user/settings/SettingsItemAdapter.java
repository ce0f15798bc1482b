/*
 * Draws each SettingsItem into the given row layout by setting its name and red dot. It also makes
 * two child views report clicks to the adapter's child click listener.
 */
package com.renmera.photographer.biz.user.settings;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

import java.util.List;

class SettingsItemAdapter extends BaseQuickAdapter<SettingsItem, BaseViewHolder> {
    public SettingsItemAdapter(int layoutResId, @Nullable List<SettingsItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingsItem item) {
        // Registering textViewName and imageViewMore here is what makes the
        // OnItemChildClickListener in PasswordServiceActivity fire for them.
        helper.setText(R.id.textViewName, item.getName())
                .setVisible(R.id.imageViewRedPot, item.isShowRedPot())
                .addOnClickListener(R.id.textViewName)
                .addOnClickListener(R.id.imageViewMore);
    }

    @Override
    protected void convertPayload(BaseViewHolder helper, SettingsItem item, List<Object> payloads) {
        // A partial refresh reads only the first payload, which must be a SettingsItem, and
        // updates only the red dot. The name is left as it was.
        SettingsItem settingsItem = (SettingsItem) payloads.get(0);
        helper.setVisible(R.id.imageViewRedPot, settingsItem.isShowRedPot());
    }
}
