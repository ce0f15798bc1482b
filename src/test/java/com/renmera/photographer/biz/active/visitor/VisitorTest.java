/*
 * Drives the guest list of album settings end to end. Saving a new guest is refused until an
 * avatar is picked; then a gallery avatar, a name and an intro are saved. An existing guest is
 * reopened, given a material-library avatar and a new intro. One guest is deleted by long press.
 * The switch is flipped, saved and read back on reopening.
 */
package com.renmera.photographer.biz.active.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renmera.photographer.biz.setting.AlbumSettingsCase;

import org.junit.Test;

public class VisitorTest extends AlbumSettingsCase {


    @Test
    public void guestsAreAddedEditedWithAnAvatarSwitchedAndDeleted() throws Exception {
        openSettings();
        openRow("营销工具", "view_visitor");
        assertShows("李总");
        app.tap("tv_add_visitor").tap("保存");
        // The add form stays open after this refusal, so the steps below fill in the same form.
        assertEquals("请选择头像", app.toastText());
        app.tap("addView").tap("从手机相册选择");
        app.pick(200, 200, "jpg", 0x20a040);
        app.type("editTextVisitorName", "王总").type("editTextVisitorIntro", "星光传媒CTO").tap("保存").waitFor(1);
        assertShows("王总");

        app.tap("李总").waitFor(0.5);
        assertEquals("星光传媒CEO", text("editTextVisitorIntro"));
        app.tap("imageView").tap("素材库").waitFor(0.5);
        app.material("101234");
        app.type("editTextVisitorIntro", "星光传媒董事长").tap("保存").waitFor(1);
        assertShows("星光传媒董事长");

        longPress("王总");
        app.tap("tv_delete").waitFor(1);
        assertFalse(app.screen().contains("王总"));
        // The switch starts on: after saving and reopening it must read off.
        flip("switch_visitor");
        app.tap("保存").waitFor(1);

        openRow("营销工具", "view_visitor");
        assertFalse(isOn("switch_visitor"));
        flip("switch_visitor");
        app.tap("李总").waitFor(0.5);
        // The avatar now shown must be the library material picked in the edit step.
        assertNear(0xd04070, shownColour("imageView"));
    }
}
