/*
 * Declares four form-encoded POST endpoints for year packages: own package members, the year
 * package list, region-based price packages and basic fee info.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.biz.relationship.member.YearMemberPresenter;
import com.renmera.photographer.framework.http.ResponseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetYearPackageMember {
    /**
     * Member data arrives as the Bean nested in YearMemberPresenter, so this model type depends on
     * that presenter class.
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/getOwnPackageMember")
     Observable<ResponseModel<YearMemberPresenter.Bean>> executeGetMember(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @POST("pgapp/newversion/getYearPackage")
    Observable<ResponseModel<List<YearMember>>> executeGetPackage(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @POST("pgapp/newversion/getPricePackageByRegion")
    Observable<ResponseModel<ListObject>> executeGetPackageByRegion(@FieldMap Map<String, String> param);
    /**
     * The body is the BasicInfo parcelable of this package.
     */
    @FormUrlEncoded
    @POST("pgapp/newversion/getBasicInfo")
    Observable<ResponseModel<BasicInfo>> executeGetBasicInfo(@FieldMap Map<String, String> param);
}
