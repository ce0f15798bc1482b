/*
 * Binds each FileListBean to a storage row: title, file-type name, size in MB, shooting theme, a
 * cover thumbnail and a check mark. The editable flag is set from outside and decides whether the
 * check mark appears, and rows read it only when they are next bound.
 */
package com.renmera.vbox5app.ui.storage_manage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.NumberUtil;
import com.renmera.vbox5app.components.utils.StorageUnitTransformer;
import com.renmera.vbox5app.repository.disk.FileListBean;
import com.renmera.vbox5app.repository.disk.FileType;

import java.util.List;

public class StorageMangeAdapter extends BaseQuickAdapter<FileListBean,BaseViewHolder> {
    private Context context;
    private boolean editable;

    public StorageMangeAdapter(int layoutResId, @Nullable List<FileListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileListBean item) {
        helper.setText(R.id.tv_storage_title, item.getPhotoName());
        helper.setText(R.id.tv_storage_type, FileType.getFileTypeName(item.getFileType()));
        // The size goes through StorageUnitTransformer.kbToM and then NumberUtil.changeDouble, and
        // the concatenation with an empty string turns it into text for size_with_unit_m.
        helper.setText(R.id.tv_storage_size,context.getString(R.string.size_with_unit_m,""+ NumberUtil.changeDouble(StorageUnitTransformer.kbToM(item.getFileSize()))));
        helper.setText(R.id.tv_storage_theme, item.getShootingTheme());

        ImageView storageCover = (ImageView) helper.getView(R.id.iv_storage_cover);
        if (!TextUtils.isEmpty(item.getCopyright())) {
            Picasso.with(mContext)
                    .load(item.getFilePath())
                    .resize(mContext.getResources().getDimensionPixelSize(R.dimen.dimen65),
                            mContext.getResources().getDimensionPixelSize(R.dimen.dimen65))
                    .centerCrop()
                    .into(storageCover);
        } else {
            // Rows are recycled, so any pending request for this view is cancelled and the old
            // image cleared; otherwise a late load could put another file's picture here.
            Picasso.with(mContext).cancelRequest(storageCover);
            storageCover.setImageDrawable(null);
        }
        setCheckState(item, helper);
    }

    private void setCheckState(FileListBean item, BaseViewHolder helper) {
        ImageView checkImage =  helper.getView(R.id.iv_storage_check);
        //只有编辑模式下才显示红色勾选的样式
        if(this.editable){
            checkImage.setVisibility(View.VISIBLE);
            checkImage.setBackgroundResource(item.isChecked()? R.drawable.vbox_image_select_h :R.drawable.vbox_image_select_n);
        }else{
            checkImage.setVisibility(View.GONE);
        }
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Only stores the flag; the caller must refresh the adapter before visible rows show or hide
     * the check mark.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
