/*
 * Callbacks the presenter uses to report each account request's success.
 */
package com.renmera.photographer.biz.accountService;

import com.renmera.photographer.framework.foundation.BaseView;

interface AccountServiceView extends BaseView{
    void sendCodeSuccess();

    void registSuccess();

    void resetSuccess();
}
