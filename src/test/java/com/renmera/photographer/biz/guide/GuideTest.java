package com.renmera.photographer.biz.guide;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renmera.photographer.AppTestCase;
import com.renmera.photographer.biz.main.main.MainActivity;
import com.renmera.photographer.utils.PreUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Nothing in the app starts the guide: it is launched as its code reads it (no extras). */
public class GuideTest extends AppTestCase {

    @Test
    public void theGuideLeadsToTheMainScreenAndCloses() {
        PreUtil.putBoolean(RuntimeEnvironment.getApplication(), "_is_login", true);
        app.start(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)).waitFor(1);
        app.current(MainActivity.class);
        app.back().back();
        assertTrue(app.current() == null || app.current().isFinishing());
    }
}
