/*
 * Presenter for the to-do message screen, with no behaviour beyond BasePresenter.
 */
package com.renmera.photographer.biz.message.todo;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class TodoMessagePresenter extends BasePresenter<ITodoMessageView> {
}
