/*
 * Binds a sectioned photo list. Header rows show a time range and a photo count parsed from the
 * section header string. Item rows show a thumbnail with check, grey and finished marks, chosen
 * from the photo's upload status and the adapter's edit mode. setEdited changes only the flag, so
 * rows reflect it only once they are rebound.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.vbox5app.components.ui.view.loading.LoadingBar;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.repository.upload.PhotoUploadStatus;

import java.util.Date;
import java.util.List;

public class GalleryListAdapter extends BaseSectionQuickAdapter<GalleryManageSection, BaseViewHolder> {

    /**
     * Placeholder for photos without a shooting time, shared with BigPictureFragment and matched
     * against section headers.
     */
    public static final String NO_TIME = "未设置时间";
    /**
     * Separator in section headers of the form time@count; convertHead reads both index 0 and
     * index 1, so a header without it fails there.
     */
    public static final String SECTION_TITLE_SPLIT = "@";
    private Context context;

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    /**
     * Edit-mode flag, read only while binding item rows.
     */
    private boolean isEdited;

    public GalleryListAdapter(int layoutResId, int sectionHeadResId, List<GalleryManageSection> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GalleryManageSection item) {

        // Index 0 is the time. A header NO_TIME@5 shows the placeholder as title and 5 as the
        // count, while a real time is parsed and paired with the time one hour later to form the
        // title range.
        String timeInterval = item.header.split(SECTION_TITLE_SPLIT)[0];
        if(NO_TIME.equals(timeInterval)) {
            helper.setText(R.id.tv_title, timeInterval);
        } else {
            String dateEnd = MyDateUtil.getNextHourDate(MyDateUtil.convertStr2Date(timeInterval));
            helper.setText(R.id.tv_title, MyDateUtil.getTimeSegment(timeInterval, dateEnd));
        }

        helper.setText(R.id.tv_sub_title, context.getString(R.string.total_photo, item.header.split(SECTION_TITLE_SPLIT)[1]));

        // Only the header at layout position 1 hides the transform view; every other header sets
        // it visible, which a recycled holder needs.
        if (helper.getLayoutPosition() == 1) {
            helper.getView(R.id.transform).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.transform).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GalleryManageSection item) {

        ImageView ivGalleryCheck = (ImageView) helper.getView(R.id.iv_gallery_check);
        // The check mark appears only in edit mode and only for NOT_UPLOAD photos.
        if(isEdited && item.getGalleryManageBean().getPhotoUploadStatus()==PhotoUploadStatus.NOT_UPLOAD) {
            ivGalleryCheck.setVisibility(View.VISIBLE);
            ivGalleryCheck.setBackgroundResource(item.getGalleryManageBean().isSelected() ? R.drawable.vbox_image_select_h : R.drawable.vbox_image_select_n);
        } else {
            ivGalleryCheck.setVisibility(View.GONE);
        }
        ImageView iv_gallery_bg_gray = (ImageView) helper.getView(R.id.iv_gallery_bg_gray);
        ImageView iv_gallery_finish = (ImageView) helper.getView(R.id.iv_gallery_finish);
        // FINISH_UPLOAD greys the thumbnail; the finished mark is hidden while editing.
        if (item.getGalleryManageBean().getPhotoUploadStatus() == PhotoUploadStatus.FINISH_UPLOAD) {
            iv_gallery_bg_gray.setVisibility(View.VISIBLE);
            if(isEdited) {
                iv_gallery_finish.setVisibility(View.INVISIBLE);
            } else {
                iv_gallery_finish.setVisibility(View.VISIBLE);
            }

        } else {
            iv_gallery_bg_gray.setVisibility(View.INVISIBLE);
            iv_gallery_finish.setVisibility(View.INVISIBLE);
        }

        LoadingBar loadingBar = (LoadingBar) helper.getView(R.id.loading_bar);
        // The loading bar is hidden on every bind, so recycled rows never keep it visible.
        loadingBar.setVisibility(View.INVISIBLE);
        ImageView iv_gallery = (ImageView) helper.getView(R.id.iv_gallery);
        // Thumbnails are resized to a dimen68 square and centre-cropped before display.
        Picasso.with(mContext).load(item.getGalleryManageBean().getFileUrl()).resize(mContext.getResources().getDimensionPixelSize(R.dimen.dimen68), mContext.getResources().getDimensionPixelSize(R.dimen.dimen68)).centerCrop().into(iv_gallery);

    }
}
