/*
 * Declares an empty presenter typed to SearchOrderView.
 */
package com.renmera.photographer.biz.order.search;

import com.renmera.photographer.framework.foundation.BasePresenter;

 class SerachOrderPresenter extends BasePresenter<SearchOrderView> {


}
