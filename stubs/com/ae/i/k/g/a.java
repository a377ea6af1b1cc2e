/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.ae.i.k.g;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** The SDK's wrapper of a native ad, bound to the position id it was loaded for. */
public class a implements NativeUnifiedADData {
    public final String posId;
    public final NativeUnifiedADData ad;

    public a(String posId, NativeUnifiedADData ad) {
        this.posId = posId;
        this.ad = ad;
    }
}
