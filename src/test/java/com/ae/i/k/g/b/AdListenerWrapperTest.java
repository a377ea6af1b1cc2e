/*
 * Checks that AdListenerWrapper hands each loaded native ad to its listener wrapped in the SDK's a
 * together with the position id, turns null or empty loads into empty lists, and passes no-ad
 * errors through unchanged. The anonymous listener records every call in loads and errors, and
 * each test reads those lists afterwards. JUnit makes a new instance for each test method, so both
 * lists start empty every time.
 */
package com.ae.i.k.g.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ae.i.k.g.a;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdListenerWrapperTest {
    private final List<List<NativeUnifiedADData>> loads = new ArrayList<>();
    private final List<AdError> errors = new ArrayList<>();
    private final NativeADUnifiedListener listener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            loads.add(list);
        }

        @Override
        public void onNoAD(AdError adError) {
            errors.add(adError);
        }
    };

    @Test
    public void eachAdIsWrappedWithItsPosition() {
        NativeUnifiedADData first = new NativeUnifiedADData() { };
        NativeUnifiedADData second = new NativeUnifiedADData() { };
        new AdListenerWrapper(listener, "pos-7").onADLoaded(Arrays.asList(first, second));
        List<NativeUnifiedADData> wrapped = loads.get(0);
        assertEquals(2, wrapped.size());
        // Order is kept and nothing is copied: index 0 wraps exactly first and index 1 wraps
        // exactly second.
        assertSame(first, ((a) wrapped.get(0)).ad);
        assertSame(second, ((a) wrapped.get(1)).ad);
        assertEquals("pos-7", ((a) wrapped.get(1)).posId);
    }

    @Test
    public void nullOrEmptyLoadGivesAnEmptyListAndErrorsPassThrough() {
        AdListenerWrapper wrapper = new AdListenerWrapper(listener, "pos-7");
        wrapper.onADLoaded(null);
        wrapper.onADLoaded(new ArrayList<>());
        // The null load and the empty load each still reach the listener once, so two entries are
        // recorded.
        assertEquals(2, loads.size());
        assertTrue(loads.get(0).isEmpty() && loads.get(1).isEmpty());
        AdError error = new AdError();
        wrapper.onNoAD(error);
        assertSame(error, errors.get(0));
    }

    @Test
    public void noListenerForwardsNothing() {
        // Passes when neither call throws with a null listener; there is nothing to assert.
        AdListenerWrapper wrapper = new AdListenerWrapper(null, "pos-7");
        wrapper.onADLoaded(Arrays.asList(new NativeUnifiedADData() { }));
        wrapper.onNoAD(new AdError());
    }
}
