package com.renmera.photographer.biz.message.todo;

import com.renmera.photographer.framework.foundation.BaseActivity;

public class TodoMessageActivity extends BaseActivity<ITodoMessageView, TodoMessagePresenter> implements ITodoMessageView {

    @Override
    public void initView() {

    }

    @Override
    public TodoMessagePresenter createPresenter() {
        return new TodoMessagePresenter();
    }

    @Override
    public ITodoMessageView createView() {
        // The activity is returned as its own view, so the presenter calls back into this
        // instance.
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return 0;
    }

    @Override
    public void showExceptionMessage(String s) {

    }


}
