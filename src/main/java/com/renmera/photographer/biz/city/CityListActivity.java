/*
 * Shows cities in alphabet sections under a current-city header and returns the city the user
 * picks. The presenter loads the list on every onStart. getListSuccess replaces the shared data
 * list and records where each section header sits. The side index bar uses those positions to
 * scroll. Tapping a city row sets its code and name as the result and finishes.
 */
package com.renmera.photographer.biz.city;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.CityToolbar;
import com.renmera.photographer.framework.view.FastIndexingBar;
import com.renmera.photographer.model.city.SectionCity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListActivity extends BaseActivity<CityView, CityPresenter> implements CityView {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.fastIndexBar)
    FastIndexingBar fastIndexBar;
    private CityAdapter cityAdapter;
    private List<SectionCity> data;
    /**
     * Maps each header's index in data to its title text; rebuilt on every load.
     */
    private HashMap<Integer, String> headerPositions;
    private TextView nowCity;


    @Override
    public CityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }


    @Override
    protected void initToolbar() {
        CityToolbar cityToolbar = new CityToolbar(this);
        // Closes without setting a result and records the click with the analytics helper.
        cityToolbar.setViewCancelOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        VToolbar.addView(cityToolbar);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        // The current-city view is added as an adapter header, so adapter positions are one ahead
        // of indices in data.
        recycleView.setHasFixedSize(true);
        data = new ArrayList<>();

        cityAdapter = new CityAdapter(R.layout.item_city_list, R.layout.item_city_header, data, this);

        View nowcity_view = LayoutInflater.from(CityListActivity.this).inflate(R.layout.current_city, null);
        nowcity_view.findViewById(R.id.parent).setBackgroundResource(R.color.color_FFFFFE);
        nowCity = (TextView) nowcity_view.findViewById(R.id.tv_current_city);
        nowCity.setText("当前城市：定位中...");
        // If the "locationCity" extra is missing, getStringExtra returns null and concat throws
        // NullPointerException. The catch leaves the "locating" placeholder text in place.
        try {
            getIntent().getStringExtra("locationCityCode");
            String cityName = getIntent().getStringExtra("locationCity");

            nowCity.setText("当前城市：".concat(cityName));
        } catch (Exception e) {
            e.printStackTrace();
        }


        cityAdapter.addHeaderView(nowcity_view);
        recycleView.setAdapter(cityAdapter);

        fastIndexBar.setFastIndexingBarTouchListener((character) -> {
            // Example: the hot-cities header sits at index 0 with six cities after it, so an "A"
            // header at index 7 scrolls to position 8. Letters with no section do nothing.
            if (getHeaderPositionByCharacter(character) != -1)
                // + 1 for the current-city header view above the sections
                linearLayoutManager.scrollToPositionWithOffset(getHeaderPositionByCharacter(character) + 1, 0);
        });

        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header rows are ignored.
            if (!cityAdapter.getData().get(position).isHeader) {
                Intent intent = new Intent();
                intent.putExtra("cityCode", cityAdapter.getData().get(position).t.getCityCode());
                intent.putExtra("cityName", cityAdapter.getData().get(position).t.getCityName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the list.
        getPresenter().getCityList();
    }

    @Override
    public void getListSuccess(List<SectionCity> list) {

        // Refilled in place because the adapter holds this list.
        data.clear();
        data.addAll(list);
        if (headerPositions == null)
            headerPositions = new HashMap<>();
        else
            headerPositions.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isHeader)
                headerPositions.put(i, list.get(i).header);
        }
        cityAdapter.notifyDataSetChanged();
        fastIndexBar.redraw(true);
    }


    /**
     * Returns the index in data of the header whose title matches character, or -1 before the
     * first load or when none matches. containsValue needs an exact match before the
     * case-insensitive loop runs.
     */
    public int getHeaderPositionByCharacter(String character) {
        if (headerPositions == null)
            return -1;
        if (headerPositions.containsValue(character)) {
            for (Integer i : headerPositions.keySet()) {
                if (headerPositions.get(i).equalsIgnoreCase(character)) {
                    return i;
                }
            }
        }
        return -1;
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_city;
    }

    @Override
    public CityView createView() {
        return this;
    }
}
