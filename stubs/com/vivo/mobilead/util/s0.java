/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.util;

/** The SDK's own bookkeeping of loaded ads. */
public class s0 {
    public static void d(String posId, int count) {
        VOpenLog.d("s0", "position " + posId + " loaded, count " + count);
    }
}
