/*
 * Renders a view into an image file inside a fixed folder on external storage, then hands the
 * attached view either the saved file or a localized failure message.
 */
package com.renmera.photographer.biz.user.invite;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.utils.FileUtils;

import java.io.File;

/**
 * 把邀请卡片保存成图片
 */
public class InvitePresenter extends BasePresenter<InviteView> {
    private Context mContext;

    public InvitePresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 保存到 sd卡/vphoto/ 目录，成功后把文件交给页面
     */
    public void saveView2File(String name, View view) {
        String dir = Environment.getExternalStorageDirectory().toString() + "/vphoto/";
        String path = FileUtils.saveView2File(dir, name, view);
        // An empty or null path from FileUtils counts as failure, so the view gets only the
        // save-failed message and no File is built.
        if (TextUtils.isEmpty(path)) {
            getView().showExceptionMessage(mContext.getString(R.string.save_failed));
            return;
        }
        getView().saveSuccess(new File(path));
    }
}
