/*
 * A presenter bound to MySubscribeView that adds nothing to BasePresenter.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class MySubscribePresenter extends BasePresenter<MySubscribeView> {
}
