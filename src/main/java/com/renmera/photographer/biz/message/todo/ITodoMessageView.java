/*
 * Marker interface for the to-do message screen's view, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.message.todo;

import com.renmera.photographer.framework.foundation.BaseView;

public interface ITodoMessageView extends BaseView {
}
