/*
 * Shows a 24-hour TimePicker in a centered, dimmed dialog. Each time the user changes the time, it
 * sends the new time as an "H:MM" string to the registered DateSelected callback. The picker is
 * bound in bindView and unbound in onDestroyView.
 */
package com.renmera.photographer.framework.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;

public class TimePickerFragment extends BaseBottomDialog {
    Unbinder unbinder;
    @BindView(R.id.timePicker)
    TimePicker timePicker;

    /**
     * The callback can be set or replaced at any time. While it is null, time changes are dropped
     * by the null check in the listener.
     */
    public void setDateSelected(DateSelected dateSelected) {
        this.dateSelected = dateSelected;
    }

    private DateSelected dateSelected;
    @Override
    public void getDialogSizeWithLocation() {
        // The window fills the screen width and wraps its content height, centered, with the
        // background dimmed by getDimAmount() (0.5 here).
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrParams = window.getAttributes();
        attrParams.dimAmount = getDimAmount();
        attrParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrParams.gravity = Gravity.CENTER;
        window.setAttributes(attrParams);
    }


    @Override
    public void bindView(View view) {
        // Binding has to happen before timePicker is touched. The returned Unbinder is kept so
        // onDestroyView can release the view reference.
        unbinder = ButterKnife.bind(this,view);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if(dateSelected != null){
                    // Only minutes are zero-padded. For example, hour 9 and minute 5 give "9:05",
                    // and hour 14 and minute 30 give "14:30".
                    String date = String.valueOf(hourOfDay).concat(":").concat(minute < 10 ? "0" + minute : String.valueOf(minute));
                    dateSelected.selectDate(date,1);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound picker field once the fragment's view is gone.
        unbinder.unbind();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_time_picker;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }
}
