/*
 * Checks RxBus, the tagged event bus the screens share. A post reaches only observables registered
 * under its tag and stops reaching one once it is unregistered. A post with only a tag sends the
 * tag itself as the event. Each test unregisters its tags at the end.
 */
package com.renmera.photographer.utils;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens talk through RxBus by tag. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void eventsReachOnlyTheirTag() {
        List<String> totals = new ArrayList<>();
        List<String> others = new ArrayList<>();
        Observable<String> total = RxBus.get().register("totalPriceTest", String.class);
        // Delivery happens within post here, since the sizes are checked straight afterwards with
        // no waiting.
        total.subscribe(totals::add);
        RxBus.get().register("otherTagTest", String.class).subscribe(others::add);

        RxBus.get().post("totalPriceTest", "100");
        assertEquals(1, totals.size());
        assertEquals("100", totals.get(0));
        assertEquals(0, others.size());

        // Unregistering takes the same observable that register returned; after that, a post on
        // this tag adds nothing to totals.
        RxBus.get().unregister("totalPriceTest", total);
        RxBus.get().post("totalPriceTest", "200");
        assertEquals(1, totals.size());
        RxBus.get().unregister("otherTagTest", null);
    }

    @Test
    public void postWithOneArgumentUsesItAsTheTag() {
        List<String> received = new ArrayList<>();
        RxBus.get().register("isVisibleToUserTest", String.class).subscribe(received::add);

        // The one-argument post uses the tag as both the address and the event.
        RxBus.get().post("isVisibleToUserTest");

        assertEquals(1, received.size());
        assertEquals("isVisibleToUserTest", received.get(0));
        RxBus.get().unregister("isVisibleToUserTest", null);
    }
}
