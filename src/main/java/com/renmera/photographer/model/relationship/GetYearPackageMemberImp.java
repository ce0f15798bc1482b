/*
 * Implements GetYearPackageMember by forwarding each of its four requests to one service object
 * built for that interface on first use, passing the parameter map through and returning the
 * Observable as is.
 */
package com.renmera.photographer.model.relationship;

import com.renmera.photographer.biz.relationship.member.YearMemberPresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class GetYearPackageMemberImp implements GetYearPackageMember {
    /**
     * Null until a request is made; all four methods share it, so only the first call pays for
     * creation.
     */
    private GetYearPackageMember getYearPackageMember;
    @Override
    public Observable<ResponseModel<YearMemberPresenter.Bean>> executeGetMember(Map<String, String> param) {
        // Checked in every method since any of them may run first; a new instance of this class
        // starts again with a null field.
        if (getYearPackageMember==null){
            getYearPackageMember =  ServiceInterface.createRetrofitService(GetYearPackageMember.class);
        }
        return getYearPackageMember.executeGetMember(param);
    }

    @Override
    public Observable<ResponseModel<List<YearMember>>> executeGetPackage(Map<String, String> param) {
        if (getYearPackageMember==null){
            getYearPackageMember =  ServiceInterface.createRetrofitService(GetYearPackageMember.class);
        }
        // The body is a List of YearMember rather than a wrapper object.
        return getYearPackageMember.executeGetPackage(param);
    }

    @Override
    public Observable<ResponseModel<ListObject>> executeGetPackageByRegion(Map<String, String> param) {
        if (getYearPackageMember==null){
            getYearPackageMember =  ServiceInterface.createRetrofitService(GetYearPackageMember.class);
        }
        return getYearPackageMember.executeGetPackageByRegion(param);
    }

    @Override
    public Observable<ResponseModel<BasicInfo>> executeGetBasicInfo(Map<String, String> param) {
        if (getYearPackageMember==null){
            getYearPackageMember =  ServiceInterface.createRetrofitService(GetYearPackageMember.class);
        }
        return getYearPackageMember.executeGetBasicInfo(param);
    }
}
