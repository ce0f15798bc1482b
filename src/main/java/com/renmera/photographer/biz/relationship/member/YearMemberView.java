/*
 * Callback through which the presenter delivers the fetched year members; errors arrive through
 * the inherited showExceptionMessage.
 */
package com.renmera.photographer.biz.relationship.member;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.relationship.YearMember;

import java.util.List;

interface YearMemberView extends BaseView {
    void getYearMemberListData(List<YearMember> yearMemberList);
}
