/*
 * Marker view contract for the image detail screen, adding nothing to BaseView.
 */
package com.renmera.photographer.biz.imagedetail;

import com.renmera.photographer.framework.foundation.BaseView;

public interface IImageDetailView extends BaseView {
}
