/*
 * Loads the city list and turns it into a sectioned list for the city screen. A hot-cities section
 * takes the first six cities as returned. Then all cities are sorted by the first character of
 * their code, and a letter header goes in before each new initial. The result goes to the view's
 * getListSuccess, and any failure along the way goes to showExceptionMessage.
 */
package com.renmera.photographer.biz.city;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.city.CityBean;
import com.renmera.photographer.model.city.CityInterfaceImp;
import com.renmera.photographer.model.city.SectionCity;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CityPresenter extends BasePresenter<CityView> {
    private CityInterfaceImp cityInterfaceImp;
    private Context context;
    public CityPresenter(Context context){
        this.context=context;
        cityInterfaceImp=new CityInterfaceImp();
    }
    /**
     * 获取城市列表
     */
    public void getCityList() {
        // An empty parameter map is sent, so the whole city list is requested.
        cityInterfaceImp.getCityList(new HashMap<>()).compose(ScheduleTransformer.ScheduleTransForm(context))
                .map(new Function<ResponseModel<List<CityBean>>, List<SectionCity>>() {
                    @Override
                    public List<SectionCity> apply(ResponseModel<List<CityBean>> city) throws Exception {
                        List<CityBean> data = city.getData();
                        //热门城市
                        List<SectionCity> list = new ArrayList<>();
                        list.add(new SectionCity(true,"热门城市"));
                        // Needs at least six cities; with fewer, get throws and the error consumer
                        // shows the message. This runs before the sort, so hot cities keep the
                        // server's order.
                        for (int i = 0; i < 6; i++) {
                            CityBean cityBean = data.get(i);
                            list.add(new SectionCity(cityBean));
                        }

                        //按照字母排序
                        Collections.sort(data, new Comparator<CityBean>() {
                                    @Override
                                    public int compare(CityBean cityBean, CityBean t1) {
                                        return cityBean.getCityCode().charAt(0) - t1.getCityCode().charAt(0);
                                    }
                                }
                        );

                        // The first initial is added as a header before the loop. The loop's first
                        // city then matches it, so that header is not added twice.
                        String header = String.valueOf(Character.toUpperCase(data.get(0).getCityCode().charAt(0))) ; //大写  将char转换为string
                        list.add(new SectionCity(true, header));
                        for (CityBean cityBean : data) {
                            // Example: sorted codes bj, bd, sh give header B, bj, bd, header S,
                            // sh. Each header is the uppercased first character of the code.
                            String headerNext =String.valueOf(Character.toUpperCase(cityBean.getCityCode().charAt(0)));
                            if (!headerNext.equals(header)) {
                                list.add(new SectionCity(true, headerNext));
                                header = headerNext;
                            }
                            list.add(new SectionCity(cityBean));
                        }
                        return list;
                    }
                })
                .subscribe(new Consumer<List<SectionCity>>() {
                               @Override
                               public void accept(List<SectionCity> list) throws Exception {
                                   getView().getListSuccess(list);
                               }
                           }
                        , throwable -> {
                            getView().showExceptionMessage(throwable.getMessage());
                        });
    }
}
