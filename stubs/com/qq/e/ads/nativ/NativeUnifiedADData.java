/* Stand-in for the Tencent ad SDK, not the real SDK: only what this project calls. */
package com.qq.e.ads.nativ;

/** One loaded native ad. */
public interface NativeUnifiedADData {
}
