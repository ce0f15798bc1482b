/*
 * Forwards each schedule-detail request to a Retrofit proxy of ShootingDetailInterface and returns
 * its Observable unchanged.
 */
package com.renmera.photographer.model.shootingdetail;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class ShootingDetailImp implements ShootingDetailInterface {

	private ShootingDetailInterface shootingDetailInterface;

	@Override
	public Observable<ResponseModel<ShootingDetailBean>> getScheduleDetai(Map<String, String> map) {
		// The proxy is built on the first call and reused by this instance afterwards. There is no
		// locking around this check.
		if (shootingDetailInterface == null) {
			shootingDetailInterface = ServiceInterface.createRetrofitService(ShootingDetailInterface.class);
		}
		return shootingDetailInterface.getScheduleDetai(map);
	}

}
