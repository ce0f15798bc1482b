/*
 * Callbacks VisitorPresenter uses to deliver the guest list, a switch update and a removal.
 */
package com.renmera.photographer.biz.active.visitor;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.relationship.VboxInfo;

import java.util.List;

interface VisitorView extends BaseView {
  void getData(List<VboxInfo> data);

  void updateSwitchState();

  void removeVisitorSuccess();
}
