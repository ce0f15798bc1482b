/*
 * Forwards each of the three tag requests to a Retrofit service built from the same interface this
 * class implements, and returns that service's Observable unchanged.
 */
package com.renmera.photographer.model.order.imageClassify;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class ImageClassifyImp implements ImageClassifyInterface{
    private ImageClassifyInterface mImageClassifyInterface;

    public ImageClassifyImp() {
        // The service is built once, in the constructor, so each instance holds its own service
        // and every call on it reuses that service.
        mImageClassifyInterface = ServiceInterface.createRetrofitService(ImageClassifyInterface.class);
    }

    @Override
    public Observable<ResponseModel<GetTagDetailBean>> getTagDetail(Map<String, String> map) {
        return mImageClassifyInterface.getTagDetail(map);
    }

    @Override
    public Observable<ResponseModel<SaveTagBean>> saveTag(Map<String, String> map) {
        return mImageClassifyInterface.saveTag(map);
    }

    @Override
    public Observable<ResponseModel<RemoveTagBean>> removeTag(Map<String, String> map) {
        return mImageClassifyInterface.removeTag(map);
    }
}
