/*
 * Declares the callbacks through which the invitation-code screen receives its list of codes, a
 * newly generated code and the count of codes it may still generate.
 */
package com.renmera.photographer.biz.setting.invitationCode;

import com.renmera.photographer.framework.foundation.BaseView;

import java.util.List;

interface InvitationCodeView extends BaseView
{
    void getInvitationCodeList( List<CodeBean> list );

    void generateCodeSuccess( String code );

    void getMayGenerateNum( int times );
}
