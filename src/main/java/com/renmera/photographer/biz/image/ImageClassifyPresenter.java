/*
 * Sends the tag screen's three requests (list, save and delete) through ImageClassifyImp and
 * passes each response's data to the ImageClassifyView callback for the same request. Each call
 * builds a string map of parameters, applies ScheduleTransformer and subscribes with two
 * consumers. One handles success; the other passes the throwable's message to
 * showExceptionMessage. The view asks for the list again after a save or delete, so the presenter
 * keeps no tag state of its own.
 */
package com.renmera.photographer.biz.image;

import android.content.Context;
import android.text.TextUtils;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.imageClassify.GetTagDetailBean;
import com.renmera.photographer.model.order.imageClassify.ImageClassifyImp;
import com.renmera.photographer.model.order.imageClassify.RemoveTagBean;
import com.renmera.photographer.model.order.imageClassify.SaveTagBean;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Description: 标签分类界面
 */

public class ImageClassifyPresenter extends BasePresenter<ImageClassifyView> {

    /**
     * Set only by the one-argument constructor. ImageClassifyActivity uses the no-argument one, so
     * for that screen this is null when it is handed to ScheduleTransForm.
     */
    private Context mContext;
    private ImageClassifyImp mImageClassifyImp = new ImageClassifyImp();

    public ImageClassifyPresenter(){

    }

    public ImageClassifyPresenter(Context context){
        this();
        mContext = context;
    }

    /**
     * 获取标签列表
     */
    public void getTagList(String albumId){
        // albumId may be the empty string the activity uses as its default; it is sent as is.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("albumId", albumId);
        mImageClassifyImp.getTagDetail(hashMap)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<GetTagDetailBean>>() {
                    @Override
                    public void accept(ResponseModel<GetTagDetailBean> getTagDetailBeanResponseModel) throws Exception {
                        // Only the data part of the ResponseModel reaches the view.
                        getView().getTagDetail(getTagDetailBeanResponseModel.getData());
                    }
                }, throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    /**
     * 保存标签
     */
    public void saveTag(String albumId, String tagName,String tagId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("albumId", albumId);
        hashMap.put("tagName", tagName);
        // tagId goes into the request only when it is non-empty: null or "" sends just albumId and
        // tagName, while "15" also adds tagId=15.
        if(!TextUtils.isEmpty(tagId)){
            hashMap.put("tagId", tagId);
        }
        mImageClassifyImp.saveTag(hashMap)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<SaveTagBean>>() {
                    @Override
                    public void accept(ResponseModel<SaveTagBean> saveTagBeanResponseModel) throws Exception {
                        getView().saveTag(saveTagBeanResponseModel.getData());
                    }
                }, throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }

    /**
     * 删除标签
     */
    public void removeTag(String albumId, String tagIds){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("albumId", albumId);
        // tagIds is the already-joined string the activity built from the selected tag ids.
        hashMap.put("tagIds", tagIds);
        mImageClassifyImp.removeTag(hashMap)
                .compose(ScheduleTransformer.ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<RemoveTagBean>>() {
                    @Override
                    public void accept(ResponseModel<RemoveTagBean> removeTagBeanResponseModel) throws Exception {
                        // The view's removeTags callback receives only the response data.
                        getView().removeTags(removeTagBeanResponseModel.getData());
                    }
                }, throwable -> getView().showExceptionMessage(throwable.getMessage()));
    }
}
