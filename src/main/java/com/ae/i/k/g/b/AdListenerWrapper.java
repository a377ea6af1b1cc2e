/*
 * Wraps a native-ad load listener so that each loaded ad item reaches the caller's listener
 * rewrapped with the placement id, while load failures pass straight through unchanged.
 */
package com.ae.i.k.g.b;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.util.s0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdListenerWrapper implements NativeADUnifiedListener {

    /**
     * May be null; both callbacks then skip forwarding.
     */
    private final NativeADUnifiedListener delegate;
    private final String posId;

    public AdListenerWrapper(NativeADUnifiedListener listener, String posId) {
        this.delegate = listener;
        this.posId = posId;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Runs before the null check, so it happens even when there is no delegate.
        s0.d(posId, 1);
        if (delegate != null) {
            // A null or empty input list still produces an empty list, so the delegate never
            // receives null.
            List<NativeUnifiedADData> wrapped = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                Iterator<NativeUnifiedADData> iterator = list.iterator();
                while (iterator.hasNext()) {
                    wrapped.add(new com.ae.i.k.g.a(posId, iterator.next()));
                }
            }
            delegate.onADLoaded(wrapped);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (delegate != null) {
            delegate.onNoAD(adError);
        }
    }
}
