/*
 * Presenter for the image detail screen; it inherits everything from BasePresenter.
 */
package com.renmera.photographer.biz.imagedetail;

import com.renmera.photographer.framework.foundation.BasePresenter;

public class ImageDetailPresenter extends BasePresenter<IImageDetailView> {
}
