/*
 * Centered dialog that lists the entries passed in its arguments. On a tap it tells the host
 * activity which entry's order id was chosen, then closes. The list is read and the adapter set in
 * each onResume; views are bound in bindView and released in onDestroyView.
 */
package com.renmera.photographer.framework.view;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.relationship.RelationshipActivity;
import com.renmera.photographer.model.relationship.DigitalMan;

import java.util.ArrayList;

public class DigitalManDialog extends BaseBottomDialog {
    Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_digital_man_list;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void getDialogSizeWithLocation() {
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        // Fixed size of dim590 by dim200, centered.
        params.width = getResources().getDimensionPixelSize(R.dimen.dim590);
        params.height = getResources().getDimensionPixelSize(R.dimen.dim200);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments must hold a parcelable list under digitalManList; the list is captured as
        // final so that the click handler can index into it.
        final ArrayList<DigitalMan> digitalManArrayList = getArguments().getParcelableArrayList("digitalManList");
        // ArrayAdapter fills the simple_list_item_1 rows with each item's toString.
        ArrayAdapter arrayAdapter = new ArrayAdapter<DigitalMan>(getContext(), android.R.layout.simple_list_item_1, digitalManArrayList);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The host must be a RelationshipActivity, because the activity is cast to it;
            // position indexes the same list the adapter shows.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((RelationshipActivity) getActivity()).changeDigitalMan(digitalManArrayList.get(position).getDigOrderId());
                dismiss();
            }
        });
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
