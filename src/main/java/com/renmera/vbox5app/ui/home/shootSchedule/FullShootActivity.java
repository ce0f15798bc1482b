/*
 * Hosts a ShootListFragment that shows the shoot list, and puts an add button on the toolbar.
 * onCreate builds the fragment and commits it at once, and onResume then asks it to reload, so the
 * list refreshes each time the screen comes back to the front. The add button's click passes the
 * injected factory and this activity to getRecentShoot, which starts shoot creation.
 * FullShootActivity_MembersInjector fills in the factory, and FullShootActivity_ViewBinding binds
 * the title view.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.utils.getRecentShoot;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

import javax.inject.Inject;

public class FullShootActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_shooting_schedule)
    TextView tvShootingSchedule;

    private ShootListFragment shootListFragment;
    /**
     * Filled in through FullShootActivity_MembersInjector.injectFactory; it is read only when the
     * toolbar button is tapped, not at creation.
     */
    @Inject
    ViewModelProvider.Factory factory;


    @Override
    protected void initToolbar() {
        super.initToolbar();
        VToolbar.setRightImageView(R.drawable.icon_add);

        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean flag is passed to getRecentShoot as written; the activity reference
                // gives that helper a context to work in.
                new getRecentShoot(factory, FullShootActivity.this,true).createShootWithCheckRecentShoot();
            }
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before onResume, which calls shootListFragment directly; Android
        // always calls onCreate before onResume.
        initViews();
        initClick();
    }


    private void initViews() {
        shootListFragment = new ShootListFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this layout id under the "loadMoreViewId" key, so it can use this
        // screen's own load-more footer.
        bundle.putInt("loadMoreViewId", R.layout.full_shoot_load_more);
        shootListFragment.setArguments(bundle);
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_list, shootListFragment).commitNow();
    }


    @Override
    protected void onResume() {
        super.onResume();
        shootListFragment.reFreshData();
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initClick() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_full_shoot;
    }

}
