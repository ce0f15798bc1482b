/*
 * Screen for managing an album's classification tags shown in a TagFlowLayout, with two modes
 * switched from the toolbar. In save mode one tag can be selected and its name goes into the
 * bottom input, so sending saves under that tag's id; with nothing selected, sending adds a new
 * tag. In delete mode any number of tags can be selected and the delete button removes them. Every
 * save or delete goes through ImageClassifyPresenter, whose callbacks reload the list through
 * getTagList. getTagDetail then refills mTagTotalList in place under the shared adapter.
 */
package com.renmera.photographer.biz.image;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.order.imageClassify.GetTagDetailBean;
import com.renmera.photographer.model.order.imageClassify.RemoveTagBean;
import com.renmera.photographer.model.order.imageClassify.SaveTagBean;
import com.renmera.photographer.model.order.imageClassify.TaglibListBean;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScreenUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Description: 标签分类界面
 */

public class ImageClassifyActivity extends BaseActivity<ImageClassifyView, ImageClassifyPresenter> implements ImageClassifyView {
    @BindView(R.id.fb_tag)
    TagFlowLayout mFbTag;
    @BindView(R.id.et_tag)
    AppCompatEditText mEtTag;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.layout_bottom_input)
    LinearLayout mLayoutBottomInput;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.sv_tag)
    ScrollView mSvTag;

    private MyTagAdapter mTagAdapter;
    private List<TaglibListBean> mTagTotalList = new ArrayList<>();
    /**
     * Positions selected in the flow layout, copied on every selection change. They index straight
     * into mTagTotalList, whose entry 0 is the one added locally in getTagDetail.
     */
    private List<Integer> mSelectedPositionList = new ArrayList<>();
    private String mAlbumId;
    /**
     * Longest accepted tag name, in characters after trimming.
     */
    public static final int TAG_LIMIT = 10;
    /**
     * Starts in save mode, which matches the single-select limit set in initTag.
     */
    private int mCurrentSate = State.STATE_SAVE;
    /**
     * Id of the tag picked in save mode, held as a string. It is null when a new tag is being
     * added, and it is passed to saveTag.
     */
    private String mCurrentTagId;

    @Override
    public void showExceptionMessage(String exceptionMessage) {
        showMessage(exceptionMessage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so the album id is already set for any setup the base class
        // runs; it is the empty string if nothing was stored.
        mAlbumId = PreUtil.getString(this,"albumId","");
        super.onCreate(savedInstanceState);
    }

    @Override
    public ImageClassifyPresenter createPresenter() {
        return new ImageClassifyPresenter();
    }

    @Override
    public ImageClassifyView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_image_classify;
    }

    @Override
    public void initView() {
        initTag();
        setListeners();
    }

    private void setListeners() {
        mEtTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME send key trims the text, like the tv_send button.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendInputTag(v.getText().toString().trim());
                    // Returning true consumes the send action; any other action falls through to
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initToolbar() {
        VToolbar.setRightText(R.string.manage);
        VToolbar.setTitle(R.string.image_classify);
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setCurrentState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_tag};
    }

    /**
     * 点击管理和完成的时候，设置页面各种状态显示隐藏及监听器
     */
    private void setCurrentState() {
        // Switching from save to delete mode: the selection limit is lifted and the delete button
        // replaces the bottom input.
        if (mCurrentSate == State.STATE_SAVE) {
            mCurrentSate = State.STATE_DELETE;
            // -1: no limit on how many tags can be selected
            mFbTag.setMaxSelectCount(-1);
            VToolbar.setRightText(R.string.done);
            mLayoutBottomInput.setVisibility(View.INVISIBLE);
            if (ScreenUtil.isSHowKeyboard(getApplicationContext(), VToolbar)) {
                // If the keyboard is up, the delete button appears 150 ms later on the main
                // thread, giving the hideSoftKey call at the end of this method time to close the
                // keyboard; otherwise it appears at once.
                Observable.timer(150, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(aLong -> mTvDelete.setVisibility(View.VISIBLE));
            } else {
                mTvDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Back to save mode: the input is cleared, only one selection is allowed again and the
            // input bar is shown.
            mEtTag.setText("");
            mCurrentSate = State.STATE_SAVE;
            mFbTag.setMaxSelectCount(1);
            VToolbar.setRightText(R.string.manage);
            mLayoutBottomInput.setVisibility(View.VISIBLE);
            mTvDelete.setVisibility(View.INVISIBLE);
        }
        // Both branches redraw the tags and drop the stored positions, so neither mode starts with
        // a selection left over from the other.
        mTagAdapter.notifyDataChanged();
        mSelectedPositionList.clear();
        ScreenUtil.hideSoftKey(getApplicationContext(), VToolbar);
    }

    @Override
    public View[] filterViewByIds() {
        return new View[]{mTvSend};
    }

    /**
     * 初始化标签
     */
    private void initTag() {
        // The adapter is given mTagTotalList itself, which is why later updates refill that list
        // instead of assigning a new one.
        mTagAdapter = new MyTagAdapter(mTagTotalList, ImageClassifyActivity.this);
        mFbTag.setAdapter(mTagAdapter);
        mFbTag.setMaxSelectCount(1);
        // Loads the tags for mAlbumId; the result arrives in getTagDetail.
        getPresenter().getTagList(mAlbumId);
        mFbTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Rebuilt from the full set each time, so the list mirrors the current selection.
                mSelectedPositionList.clear();
                if (selectPosSet.size() > 0) {
                    for (Integer integer : selectPosSet) {
                        mSelectedPositionList.add(integer);
                    }
                }
                if (mCurrentSate == State.STATE_DELETE) {
                    if (selectPosSet.size() > 0) {
                        mTvDelete.setText("删除选中分类标签");
                    } else {
                        mTvDelete.setText("请选择分类标签");
                    }
                }
                if (mCurrentSate == State.STATE_SAVE) {
                    if (selectPosSet.size() == 0) {
                        mEtTag.setText("");
                        mCurrentTagId = null;
                        mTvSend.setText(R.string.add);
                    } else {
                        mTvSend.setText(R.string.save);
                        // Example: selecting position 2 puts the name of mTagTotalList.get(2) in
                        // the input and its tag id, say 15, into mCurrentTagId as "15", so the
                        // next send saves under that id. Deselecting clears both and restores the
                        // add label.
                        mEtTag.setText(mTagTotalList.get(mSelectedPositionList.get(0)).getTagName());
                        mCurrentTagId = mTagTotalList.get(mSelectedPositionList.get(0)).getTagId() + "";
                    }
                    // Moves the cursor to the end of whatever text was just set.
                    mEtTag.setSelection(mEtTag.getText().toString().length());
                }
            }
        });
    }

    @OnClick({R.id.tv_delete, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // With nothing selected, only a prompt is shown and no request is sent.
                if (mSelectedPositionList.size() == 0) {
                    showMessage(getString(R.string.pls_select_which_tag_delete));
                } else {
                    List<String> tags = new ArrayList<>();
                    for (Integer i : mSelectedPositionList) {
                        // Each selected position maps to its tag id as a string;
                        // MyStringUtil.listToString joins them into the single tagIds parameter.
                        tags.add(mTagTotalList.get(i) .getTagId()+ "");
                    }
                    getPresenter().removeTag(mAlbumId, MyStringUtil.listToString(tags));
                }
                break;
            case R.id.tv_send:
                // Trims the input the same way the IME send path does before it is validated.
                sendInputTag(mEtTag.getText().toString().trim());
                break;
        }
    }

    private void sendInputTag(String text) {
        // Empty input is rejected here, and so is a name longer than TAG_LIMIT: 10 characters
        // pass, 11 get the length message.
        if (TextUtils.isEmpty(text)) {
            showMessageTop(getString(R.string.pls_input_tag_name));
        } else if (text.length() > TAG_LIMIT) {
            showMessageTop(getString(R.string.tag_length_out_limit));
        } else {
            ScreenUtil.hideSoftKey(getApplicationContext(), mTvDelete);
            // mCurrentTagId is null when no tag is selected, so the presenter leaves tagId out of
            // the request.
            getPresenter().saveTag(mAlbumId, text,mCurrentTagId);
        }
    }

    @Override
    public void getTagDetail(GetTagDetailBean getTagDetailBean) {
        // Rebuilt with the locally made 全部 entry first and the server's tags after it, so server
        // tag i sits at position i + 1.
        mTagTotalList.clear();
        mTagTotalList.add(new TaglibListBean("全部"));
        mTagTotalList.addAll(getTagDetailBean.getTaglibList());
        mTagAdapter.notifyDataChanged();
    }

    @Override
    public void saveTag(SaveTagBean saveTagBean) {
        // After a save, the list is reloaded and the input is reset to add mode.
        getPresenter().getTagList(mAlbumId);
        mEtTag.setText("");
        mCurrentTagId = null;
        mTvSend.setText(R.string.add);
    }

    @Override
    public void removeTags(RemoveTagBean removeTagBean) {
        // The count is read from mSelectedPositionList before the next line clears it.
        showMessageInCenter("成功删除 " + mSelectedPositionList.size() + " 个标签!");
        mSelectedPositionList.clear();
        getPresenter().getTagList(mAlbumId);
        mTvDelete.setText("请选择分类标签");
    }

    @Override
    public void msg(Throwable throwable) {
        // Logs the message together with the full stack trace; String.valueOf turns a null message
        // into "null".
        Log.e("tag", String.valueOf(throwable.getLocalizedMessage()), throwable);
    }

    /**
     * Mode values held in mCurrentSate: save allows one selected tag, delete allows any number.
     */
    interface State {
        int STATE_SAVE = 1;
        int STATE_DELETE = 0;
    }
}
