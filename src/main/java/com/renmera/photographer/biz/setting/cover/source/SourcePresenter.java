/*
 * Presenter for the cover source fragment; it adds nothing to the base presenter.
 */
package com.renmera.photographer.biz.setting.cover.source;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class SourcePresenter extends BasePresenter<SourceView> {

}
