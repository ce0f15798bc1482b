/*
 * View contract for the cover source screen, with only the base view methods.
 */
package com.renmera.photographer.biz.setting.cover.source;

import com.renmera.photographer.framework.foundation.BaseView;

public interface SourceView extends BaseView {

}
