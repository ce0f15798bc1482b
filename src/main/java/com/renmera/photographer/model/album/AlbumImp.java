/*
 * Forwards every album operation to one AlbumInterface proxy obtained from ServiceInterface in the
 * constructor, passing each map through untouched and returning the proxy's Observable. The class
 * adds no logic, so request fields and result types are set entirely by the AlbumInterface
 * annotations.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public class AlbumImp implements AlbumInterface {

    /**
     * Package-private and assigned only in the constructor here; all five methods read it.
     */
    AlbumInterface mAlbumInterface;

    public AlbumImp() {
        mAlbumInterface = ServiceInterface.createRetrofitService(AlbumInterface.class);
    }

    @Override
    public Observable<ResponseModel<AlbumModel>> executeGetAlbumList(@FieldMap Map<String, String> getAlbumListStr) {
        return mAlbumInterface.executeGetAlbumList(getAlbumListStr);
    }

    @Override
    public Observable<ResponseModel<AlbumDeleteBean>> executeDeleteAlbum(Map<String, String> deleteAlbumStr) {
        return mAlbumInterface.executeDeleteAlbum(deleteAlbumStr);
    }

    @Override
    public Observable<ResponseModel<AlbumSwitchBean>> executeSwitchAlbum(Map<String, String> switchAlbumStr) {
        return mAlbumInterface.executeSwitchAlbum(switchAlbumStr);
    }

    @Override
    public Observable<ResponseModel<AlbumAddBean>> executeAddAlbum(Map<String, String> addAlbumStr) {
        return mAlbumInterface.executeAddAlbum(addAlbumStr);
    }

    @Override
    public Observable<ResponseModel<List<AlbumOrderListBean>>> executeGetAlbumOrderList(Map<String, String> getAlbumOrderStr) {
        // Returns a list of AlbumOrderListBean inside ResponseModel, unlike the other calls, which
        // each return a single bean.
        return mAlbumInterface.executeGetAlbumOrderList(getAlbumOrderStr);
    }
}
