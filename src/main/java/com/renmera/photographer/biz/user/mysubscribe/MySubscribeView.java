/*
 * A view contract that extends BaseView and declares no methods.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import com.renmera.photographer.framework.foundation.BaseView;

public interface MySubscribeView extends BaseView {
}
