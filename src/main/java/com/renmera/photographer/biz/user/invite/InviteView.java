/*
 * Lets the presenter hand the saved invite image file back to the screen.
 */
package com.renmera.photographer.biz.user.invite;

import com.renmera.photographer.framework.foundation.BaseView;

import java.io.File;

public interface InviteView extends BaseView {
    void saveSuccess(File file);
}
