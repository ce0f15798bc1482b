/*
 * Tests the member picker, which lists the joined members of the package for the edition of the
 * order being made. Each case first starts the order builder with an order type, then opens the
 * picker above it. One test compares the members of two editions. The other unticks a preselected
 * member and checks that backing out returns no result.
 */
package com.renmera.photographer.biz.relationship.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.model.relationship.BasicInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Nothing starts the member picker: it is launched while an order of the chosen edition is being
 * made, whose package version it reads.
 */
public class YearMemberTest extends AlbumSettingsCase {

    /**
     * Starts the order builder with an empty BasicInfo and the given type, then starts the picker
     * on top of it.
     */
    private void pickMembersFor(String orderType) {
        app.start(new Intent(app.current(), OrderFactoryActivity.class).putExtra("orderType", orderType)
                .putExtra("basicInfo", new BasicInfo())).waitFor(1);
        app.start(new Intent(app.current(), YearMemberActivity.class)).waitFor(1);
    }

    @Test
    public void theJoinedMembersOfThePackageOfTheOrdersEditionAreListed() {
        logIn();
        // The TYPE_H_11 package lists 周修图 but not 林影棚.
        pickMembersFor("TYPE_H_11");
        assertShows("周修图");
        assertFalse(app.screen(), app.screen().contains("林影棚"));
        // Two backs close both the picker and the builder before the next edition is tried.
        app.back().back().waitFor(0.5);
        pickMembersFor("TYPE_H_12");
        // The TYPE_H_12 package has no joined members.
        assertShows("暂无成员");
    }

    @Test
    public void aPreselectedMemberCanBeDeselectedAndIsNotReturned() {
        logIn();
        app.start(new Intent(app.current(), OrderFactoryActivity.class).putExtra("orderType", "TYPE_H_11")
                .putExtra("basicInfo", new BasicInfo())).waitFor(1);
        app.start(new Intent(app.current(), YearMemberActivity.class)
                .putStringArrayListExtra("selfPhotographerList", new ArrayList<>(Arrays.asList("1003")))).waitFor(1);
        assertShows("周修图");
        assertTrue(app.screen(), app.find("iv_select").isSelected());
        // The activity is kept so its result can still be read after it finishes.
        YearMemberActivity screen = app.current(YearMemberActivity.class);
        app.tap("iv_select").waitFor(0.5);
        assertFalse(app.screen(), app.find("iv_select").isSelected());
        app.back();
        // Backing out after the untick sets no result intent, so the caller receives nothing.
        assertNull(shadowOf(screen).getResultIntent());
    }
}
