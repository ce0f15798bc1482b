/*
 * Checks the schedule list while a box is connected. It covers the default period's order, the 全部
 * period showing five rows a page and loading a sixth on scroll, and the past-week filter. shoots
 * reads the names from the list's adapter instead of from the screen.
 */
package com.renmera.photographer.biz.schedule.newschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.AppTestCase;
import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScheduleTest extends AppTestCase {

    /** The shoots the list holds, in its order. */
    private List<String> shoots() {
        List<String> names = new ArrayList<>();
        // Reading the adapter's data means rows scrolled out of view still count.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("recyclerView")).getAdapter()).getData()) {
            names.add(((ShootListBean.ShootingList) row).getShootingName());
        }
        return names;
    }

    @Test
    public void theConnectedBoxListsItsShootsByPeriodFivePerPage() {
        logIn();
        app.tap("ll_shedule").waitForText("毕业典礼");
        String screen = app.screen();
        // In the connected state the list and the 新建 button show, the connect prompt does not, and
        // one shoot's upload reads 未开始.
        assertTrue(screen, screen.contains("#layout_state_root") && screen.contains("#add_schedule \"新建\"")
                && !screen.contains("#layout_connect") && screen.contains("#tv_item_upload_speed \"未开始\""));
        assertEquals(Arrays.asList("毕业典礼", "星光品牌发布会", "林氏家族婚礼"), shoots());

        app.tap("全部").waitForText("春季车展");
        // The first page of 全部 holds exactly five shoots.
        assertEquals(Arrays.asList("春季车展", "林氏家族婚礼", "星光品牌发布会", "毕业典礼", "社区亲子活动"), shoots());
        // Scrolling to the end loads the next page, after which the list ends with 没有更多了.
        app.scrollToEnd("recyclerView").waitForText("没有更多了");
        assertEquals("街头人像练习", shoots().get(5));
        assertEquals(6, shoots().size());

        app.tap("过去一周").waitForText("拍摄完成");
        // Only the two shoots of the past week remain.
        assertEquals(Arrays.asList("社区亲子活动", "街头人像练习"), shoots());
    }
}
