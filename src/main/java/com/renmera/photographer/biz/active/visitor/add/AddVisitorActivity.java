/*
 * Screen for creating or editing one guest entry with an avatar, a name and an intro. initView
 * fills the fields from the "visitorBean" extra and keeps the loaded values, so that
 * checkContentChanged and saveData can compare against them. The avatar comes from a picker
 * dialog: onActivityResult receives either a library material id, which the presenter resolves and
 * returns through getHeadIconUrl, or a local JPEG path. saveData checks the inputs, then uploads
 * the file when one is set and otherwise sends the material id; either success closes the screen.
 */
package com.renmera.photographer.biz.active.visitor.add;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.AddView;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;

public class AddVisitorActivity extends BaseActivity<AddVisitorView, AddVisitorPresenter>
    implements AddVisitorView, TextWatcher {
  @BindView(R.id.addView)
  AddView addView;
  @BindView(R.id.imageView)
  ImageView imageView;
  @BindView(R.id.editTextVisitorName)
  EditText editTextVisitorName;
  @BindView(R.id.editTextVisitorIntro)
  EditText editTextVisitorIntro;
  @BindView(R.id.textViewLength)
  TextView textViewLength;
  /**
   * Each of these stays null until it is set; a missing extra or field leaves the matching one
   * null.
   */
  private VboxInfo vboxInfo;
  private String mId;
  private String mFilePath;
  private String mOrderId;
  private String mOldURL;
  private String mOldName;
  private String mOldIntro;
  /**
   * Clicking the avatar clears both this field and mFilePath. When the picker returns a material
   * id, onActivityResult returns before it sets mFilePath, so at most one of the two avatar
   * sources is set per pick.
   */
  private String materiaId;

  @Override
  public void updateVisitorInfoSuccess() {
    showMessage(getString(R.string.save_success));

    finish();
  }

  @Override
  public int[] hideSoftByEditViewIds() {
    return new int[] {R.id.editTextVisitorName, R.id.editTextVisitorIntro};
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  /**
   * The back key calls the base class's showBackDialog instead of finishing right away.
   */
  @Override
  public void onBackPressed() {

    super.showBackDialog();

  }

  @Override
  public void showExceptionMessage(String msg) {
    showMessage(msg);
  }

  @Override
  public void initView() {
    editTextVisitorIntro.addTextChangedListener(this);
    // When the extra is missing, getParcelableExtra gives null and the first getter throws. The
    // catch then shows the empty add placeholder and leaves mId null, so the presenter leaves id
    // out of the save request.
    try {
      vboxInfo = getIntent().getParcelableExtra("visitorBean");
      if (TextUtils.isEmpty(vboxInfo.getTitleUrl())) {
        addView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
      } else {
        addView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        PicassoImageLoader.getInstance().displayNetImage(this, vboxInfo.getTitleUrl(), imageView);
        mOldURL = vboxInfo.getTitleUrl();
      }

      if (!TextUtils.isEmpty(vboxInfo.getTimeOrPersonName())) {
        editTextVisitorName.setText(vboxInfo.getTimeOrPersonName());
        // Puts the cursor after the prefilled text.
        editTextVisitorName.setSelection(vboxInfo.getTimeOrPersonName().length());
        mOldName = vboxInfo.getTimeOrPersonName();
      }

      if (!TextUtils.isEmpty(vboxInfo.getContentOrTitle())) {
        editTextVisitorIntro.setText(vboxInfo.getContentOrTitle());
        editTextVisitorIntro.setSelection(vboxInfo.getContentOrTitle().length());
        mOldIntro = vboxInfo.getContentOrTitle();
      }
      mId = vboxInfo.getId();
    } catch (NullPointerException e) {
      addView.setVisibility(View.VISIBLE);
      imageView.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void removeVisitorSuccess() {
    finish();
  }

  @Override
  protected void initToolbar() {
    super.initToolbarWithDialog();
    // The order id is read from preferences, and is "" when none is stored.
    mOrderId = PreUtil.getString(AddVisitorActivity.this, "orderId", "");
    VToolbar.setRightOnClickView(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            saveData();
          }
        });
  }

  @Override
  protected boolean checkContentChanged() {
    // mOldIntro and mOldName stay null when the extra lacked those values, so the comparison is
    // made against null.
    boolean introFlag = MyStringUtil.checkTextChanged(mOldIntro, editTextVisitorIntro.getText().toString());
    boolean nameFlag = MyStringUtil.checkTextChanged(mOldName, editTextVisitorName.getText().toString());
    // A newly picked file or a library material counts as an avatar change.
    boolean urlFlag = TextUtils.isEmpty(mFilePath) && TextUtils.isEmpty(materiaId);
    return introFlag || nameFlag || !urlFlag;
  }

  @Override
  protected void saveData() {
    // The avatar may come from any one of three sources: a newly picked file, the URL loaded from
    // the extra, or a library material. Saving stops with a message only when all three are empty.
    if (TextUtils.isEmpty(mFilePath) && TextUtils.isEmpty(mOldURL) && TextUtils.isEmpty(materiaId)) {
      showMessage("请选择头像");
      return;
    }
    if (TextUtils.isEmpty(editTextVisitorName.getText().toString())) {
      showMessage("请输入嘉宾名称");
      return;
    }

    if (TextUtils.isEmpty(editTextVisitorIntro.getText().toString())) {
      showMessage("请输入嘉宾介绍");
      return;
    }
    showMessage(getString(R.string.saving));

    // A local file takes priority and goes as a multipart upload under the part name "titleFile".
    // Otherwise materiaId is sent, and it may be null when only the old URL exists; in that case
    // the request carries no material field.
    if (!TextUtils.isEmpty(mFilePath)) {
      getPresenter()
          .updateVboxInfoWithFile(
              mOrderId,
              mId,
              editTextVisitorIntro.getText().toString(),
              editTextVisitorName.getText().toString(),
              mFilePath,
              "titleFile");
      return;
    } else {
      getPresenter()
          .updateVboxInfo(
              mOrderId,
              mId,
              editTextVisitorIntro.getText().toString(),
              materiaId,
              editTextVisitorName.getText().toString());
    }
  }

  @Override
  public AddVisitorPresenter createPresenter() {
    return new AddVisitorPresenter(this);
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_add_visitor;
  }

  @OnClick({R.id.addView, R.id.imageView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.addView:
      case R.id.imageView:
        materiaId = null;
        mFilePath = null;
        new MaterialLibraryWithGalleryDialog().show(getSupportFragmentManager(), "addVisitor");
        break;
    }
  }

  @Override
  public void getHeadIconUrl(String url) {
    imageView.setVisibility(View.VISIBLE);
    addView.setVisibility(View.INVISIBLE);
    PicassoImageLoader.getInstance().displayNetImage(this, url, imageView);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    try {
      materiaId = data.getStringExtra("materialId");
    } catch (NullPointerException e) {
      e.printStackTrace();
      materiaId = "";
    }
    if (!TextUtils.isEmpty(materiaId)) {
      // The material id is resolved through the presenter, whose success callback is
      // getHeadIconUrl; mFilePath stays as the click left it.
      getPresenter().getUrlByMaterialId("7", materiaId);
      return;
    }

    try {
      addView.setVisibility(View.INVISIBLE);
      imageView.setVisibility(View.VISIBLE);
      mFilePath = CameraUtil.getSelectPicPath(AddVisitorActivity.this, data.getData());
      if (mFilePath != null) {
        String mFormat = ImageUtil.readPicFormat(mFilePath).toLowerCase();
        // Only JPEG files are kept. For any other format a message is shown and mFilePath is reset
        // to null, so saveData will not upload the file.
        if (mFormat.contains("jpeg") || mFormat.contains("jpg")) {
          PicassoImageLoader.getInstance().displayImage(this, CameraUtil.getSelectPicPath(AddVisitorActivity.this, data.getData()), imageView);
        } else {
          showMessage(getString(R.string.please_select_jpg));
          mFilePath = null;
        }
      }

    } catch (NullPointerException e) {
      mFilePath = "";
      e.printStackTrace();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // The listener is removed while setText runs, because setText would otherwise call this method
    // again in a loop. For example, at 21 or more characters nothing is rewritten and the counter
    // keeps its last value.
    editTextVisitorIntro.removeTextChangedListener(this);
    // The length counter is only refreshed while the intro has at most 20 characters
    if (s.length() <= 20) {
      editTextVisitorIntro.setText(s);
      editTextVisitorIntro.setSelection(s.length());
      textViewLength.setText(String.valueOf(s.length()));
    }
    editTextVisitorIntro.addTextChangedListener(this);
  }

  @Override
  public AddVisitorView createView() {
    return this;
  }
}
