/*
 * Shows, for the order whose id comes in the "orderId" intent extra, each photographer paired with
 * a digital man, and lets the user swap the digital man of one row. initView loads the pairs
 * through the presenter. Tapping a row's icon records that row's photographer id and
 * digital-photographer order id, then asks for the order's digital men, which open in a
 * DigitalManDialog. changeDigitalMan sends the chosen id together with the recorded row values,
 * and a successful assignment reloads the list. The recorded fields are the only state shared
 * between the tap and the later assignment, so a tap must come first.
 */
package com.renmera.photographer.biz.relationship;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.DigitalManDialog;
import com.renmera.photographer.model.relationship.DigitalMan;
import com.renmera.photographer.model.relationship.JoinPhotographer;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作关系
 */
public class RelationshipActivity extends BaseActivity<RelationshipView, RelationshipPresenter> implements RelationshipView {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Created in initView; each list load replaces its whole data set.
     */
    private RelationshipAdapter relationshipAdapter;
    private int nowIndex;
    /**
     * Set from the tapped row and sent by changeDigitalMan; with the field below, it stays null
     * until a row icon has been tapped.
     */
    private String nowPhotographerId;
    private String nowDigitalPhotographerOrderId;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {
        relationshipAdapter = new RelationshipAdapter(R.layout.item_relationship);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(relationshipAdapter);
        // Fires for child views the adapter registers, here the row's icon. The row values are
        // stored first because the dialog's pick comes later and changeDigitalMan needs them.
        relationshipAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            /**
             * 切换小猪侠
             */
            nowIndex = position;
            nowPhotographerId = relationshipAdapter.getData().get(position).getPhotographerId();
            nowDigitalPhotographerOrderId = relationshipAdapter.getData().get(position).getDigitalPhotographerOrderId();
            // Requests all digital men of the order, not only those of the tapped row.
            getPresenter().findDigitalByOrderId(getIntent().getStringExtra("orderId"));
        });
        // Initial load; the result comes back through findPhotographerAndDigitalByOrderIdSuccess.
        getPresenter().findPhotographerAndDigitalByOrderId(getIntent().getStringExtra("orderId"));
    }

    @Override
    public RelationshipPresenter createPresenter() {
        return new RelationshipPresenter(this);
    }

    public void changeDigitalMan(String digitalOrderId) {
        // Combines the order id, the picked digital order id and the two values stored by the last
        // row tap into one assignment request.
        getPresenter().assignDigitalToPhotographer(getIntent().getStringExtra("orderId"), digitalOrderId, nowDigitalPhotographerOrderId, nowPhotographerId);
    }

    @Override
    public void findPhotographerAndDigitalByOrderIdSuccess(List<JoinPhotographer> data) {
        relationshipAdapter.setNewData(data);
    }

    @Override
    public void findDigitalByOrderIdSuccess(ArrayList<DigitalMan> data) {
        // The dialog opens only when there is a choice to make. A null list or a list of 0 or 1
        // digital men shows nothing; a list of 2 opens it.
        if (data == null || data.size() <= 1) {
            return;
        }
        DigitalManDialog digitalManDialog = new DigitalManDialog();
        Bundle bundle = new Bundle();
        // The list goes in as parcelables under "digitalManList", so the dialog reads it from its
        // arguments.
        bundle.putParcelableArrayList("digitalManList", data);
        digitalManDialog.setArguments(bundle);
        digitalManDialog.show(getSupportFragmentManager(), "digitalMan");
    }

    @Override
    public void assignDigitalToPhotographerSuccess() {
        showMessage(getString(R.string.exchange_success));
        // Reloads the list, so the row shows the newly assigned digital man.
        getPresenter().findPhotographerAndDigitalByOrderId(getIntent().getStringExtra("orderId"));
    }

    @Override
    public RelationshipView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_relationship;
    }
}
