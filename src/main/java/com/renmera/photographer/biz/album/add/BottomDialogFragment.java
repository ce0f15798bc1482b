/*
 * Shows the albums picked in the host activity inside a dialog anchored to the bottom of the
 * screen. The user can remove single entries, clear them all, or confirm. On creation the fragment
 * copies the activity's selection into its own list. After each removal or clear it passes that
 * list back through setSelectedAlbumList, refreshes the adapter and the count, and pulses the list
 * icon. The host must be an AddConnectActivity, because getActivity is cast to that type.
 */
package com.renmera.photographer.biz.album.add;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.RecycleViewDivider;
import com.renmera.photographer.model.album.AlbumOrderListBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class BottomDialogFragment extends DialogFragment {

    @BindView(R.id.rv_selected_album)
    RecyclerView mRvSelectedAlbum;
    @BindView(R.id.tv_dialog_count)
    TextView mTvDialogCount;

    private Dialog mDialog;
    private Window mWindow;

    private AddConnectActivity mAddConnectActivity;
    private ArrayList<AlbumOrderListBean> mSelectedAlbumList;
    private SelectedAlbumAdapter mSelectedAlbumAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), R.style.BottomDialogWithTitle);
        mDialog.setContentView(R.layout.fragment_bottom_dialogalbum);
        mDialog.setCanceledOnTouchOutside(true);
        mWindow = mDialog.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // Bottom gravity with full width and wrap-content height lays the dialog out as a sheet
        // along the bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);
        // A value of 0 turns off the window's enter and exit animation.
        mWindow.setWindowAnimations(0);
        // Binding has to happen before initViews, because initList uses mRvSelectedAlbum and
        // initData writes to mTvDialogCount.
        ButterKnife.bind(this, mDialog);
        initViews();
        return mDialog;
    }

    private void initViews() {
        // The list must exist before initList calls initData, which copies the activity's
        // selection into it.
        mSelectedAlbumList = new ArrayList<>();
        mAddConnectActivity = (AddConnectActivity) getActivity();
        initList();
    }

    private void initList() {
        mRvSelectedAlbum.setLayoutManager(new LinearLayoutManager(getActivity()));
        int leftMargin = getResources().getDimensionPixelSize(R.dimen.dim1);
        RecycleViewDivider divider = new RecycleViewDivider(LinearLayout.VERTICAL, leftMargin
                , getResources().getColor(R.color.concrete));
        mRvSelectedAlbum.addItemDecoration(divider);
        // initData runs before the adapter is built, so the adapter starts with the copied items.
        initData();
        mSelectedAlbumAdapter = new SelectedAlbumAdapter(R.layout.item_selected_albun, mSelectedAlbumList);
        mRvSelectedAlbum.setAdapter(mSelectedAlbumAdapter);
        mSelectedAlbumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The entry is removed from the list handed to the adapter, and notifyDataSetChanged
            // in selectAlbumListChanged then redraws the rows from it.
            mSelectedAlbumList.remove(position);
            selectAlbumListChanged();
        });
    }

    private void selectAlbumListChanged() {
        // The activity receives the fragment's list, so its selection matches what the dialog
        // shows.
        mAddConnectActivity.setSelectedAlbumList(mSelectedAlbumList);
        mSelectedAlbumAdapter.notifyDataSetChanged();
        mTvDialogCount.setText(String.valueOf(mSelectedAlbumList.size()));
        // A 300 ms pulse plays on the icon bound to iv_dialog_album_list.
        YoYo.with(Techniques.Pulse).duration(300).playOn(mIvDialogClear);
    }

    private void initData() {
        // addAll copies the entries, so removals made here reach the activity only through
        // setSelectedAlbumList.
        mSelectedAlbumList.addAll(mAddConnectActivity.getSelectedAlbumList());
        mTvDialogCount.setText(String.valueOf(mSelectedAlbumList.size()));
    }

    @OnClick({R.id.iv_dialog_album_list, R.id.tv_album_dialog_clear,R.id.tv_dialog_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_album_dialog_clear:
                // The activity is given the empty list before the dialog closes.
                mSelectedAlbumList.clear();
                selectAlbumListChanged();
                dismiss();
                break;
            case R.id.iv_dialog_album_list:
                dismiss();
                break;
            case R.id.tv_dialog_connect:
                // Confirming passes the list to the activity but leaves the dialog open.
                mAddConnectActivity.postSelectedAlbumList(mSelectedAlbumList);
                break;
        }
    }
    /**
     * This field is bound to iv_dialog_album_list and is the target of the pulse animation.
     */
    @BindView(R.id.iv_dialog_album_list)
    ImageView mIvDialogClear;
}
