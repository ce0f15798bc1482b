/*
 * Checks the staff assignment pages. The platform photographer list shows one studio and leaves
 * out a given name, and the digital artist list shows a member and an invite code. The test then
 * generates invite codes until none are left.
 */
package com.renmera.photographer.biz.setting.personAllot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class PersonAllotTest extends AlbumSettingsCase {

    @Test
    public void staffOfEachKindAndInvitationCodesMadeUntilNoneAreLeft() {
        openSettings();
        openRow("人员分配", "平台摄影师");
        assertShows("林影棚");
        // The screen dump is passed as the failure message, so a failing check prints what was
        // actually shown.
        assertFalse(app.screen(), app.screen().contains("陈晓光"));
        app.back().tap("自有数码师").waitFor(1);
        assertShows("周修图");
        assertShows("5839");
        // One code is left here, so one generate call takes the count to 0 and the next call is
        // refused with the used-up toast.
        assertEquals("还可生成1个邀请码", text("tv_count"));

        app.tap("tv_invite").waitFor(1);
        assertShows("已使用");
        app.tap("tv_generate").waitFor(1);
        app.scrollTo("分享");
        assertShows("分享");
        assertEquals("还可生成0个邀请码", text("tv_remain"));
        app.tap("tv_generate").waitFor(1);
        assertEquals("邀请码数量已用完", app.toastText());
    }
}
