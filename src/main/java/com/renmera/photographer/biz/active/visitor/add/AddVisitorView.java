/*
 * Callbacks AddVisitorPresenter uses to deliver a resolved avatar URL, a save success and a
 * removal success.
 */
package com.renmera.photographer.biz.active.visitor.add;

import com.renmera.photographer.framework.foundation.BaseView;

public interface AddVisitorView extends BaseView{
  void getHeadIconUrl(String url);
  void updateVisitorInfoSuccess();

  void removeVisitorSuccess();
}
