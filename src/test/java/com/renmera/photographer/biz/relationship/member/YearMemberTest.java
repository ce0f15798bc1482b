package com.renmera.photographer.biz.relationship.member;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.setting.AlbumSettingsCase;
import com.renmera.photographer.model.relationship.BasicInfo;

import org.junit.Test;

/**
 * Nothing starts the member picker: it is launched while an order of the chosen edition is being
 * made, whose package version it reads.
 */
public class YearMemberTest extends AlbumSettingsCase {

    private void pickMembersFor(String orderType) {
        app.start(new Intent(app.current(), OrderFactoryActivity.class).putExtra("orderType", orderType)
                .putExtra("basicInfo", new BasicInfo())).waitFor(1);
        app.start(new Intent(app.current(), YearMemberActivity.class)).waitFor(1);
    }

    @Test
    public void theJoinedMembersOfThePackageOfTheOrdersEditionAreListed() {
        logIn();
        pickMembersFor("TYPE_H_11");
        assertShows("周修图");
        assertFalse(app.screen(), app.screen().contains("林影棚"));
        app.back().back().waitFor(0.5);
        pickMembersFor("TYPE_H_12");
        assertShows("暂无成员");
    }
}
