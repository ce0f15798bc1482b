/*
 * Shows a cover image in a fragment and holds the banner id, link and local image path that go
 * with it. The shared image loader draws the image from either the network or a local path. View
 * fields are bound once the base class has created the view and are released in onDestroyView, so
 * the setters that draw into imageView6 need the view to exist. Tapping the add control opens a
 * material library and gallery dialog as a child fragment.
 */
package com.renmera.photographer.biz.setting.cover.source;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.AddView;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.vbox5app.components.utils.ToastUtil;

public class SourceFragment extends BaseFragment<SourceView,SourcePresenter> implements SourceView{

    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.add_cover)
    AddView addView;
    Unbinder unbinder;
    /**
     * Only setLocalUrl sets this, and only with a non-empty path; setNetUrl shows an image without
     * changing it, so getUrl may return null.
     */
    private String url;
    private String bannerId;
    private String link;
    /**
     * Returns an empty string instead of null; getLink does the same for the link.
     */
    public String getBannerId(){
        return bannerId==null?"":bannerId;
    }
    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getUrl() {
        return url;
    }

    public void setNetUrl(String url){
        // An empty or null url leaves the current image as it is.
        if(!TextUtils.isEmpty(url)){
            PicassoImageLoader.getInstance().displayNetImage(getActivity(), url, this.imageView6);
        }
    }
    public void setLocalUrl(String url) {
        if(!TextUtils.isEmpty(url)) {
            PicassoImageLoader.getInstance().displayImage(getActivity(), url, this.imageView6);
            // The path is stored only after the load is started, so a rejected empty path keeps
            // the previous value.
            this.url=url;
        }
    }

    public String getLink() {
        return link==null?"":link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public SourcePresenter createPresenter() {
        return new SourcePresenter();
    }
    @Override
    public void initView() {

    }
    @Override
    public void showExceptionMessage(String message) {
        ToastUtil.show(getContext(), message);
    }
    @Override
    public SourceView createView() {
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.cover_source;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
      View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds imageView6 and the add control to the created view and wires its click; the
        // returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.add_cover)
    public void onViewClicked() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        MaterialLibraryWithGalleryDialog materialLibraryWithGalleryDialog=new MaterialLibraryWithGalleryDialog();
        materialLibraryWithGalleryDialog.show(getChildFragmentManager());
    }
}
