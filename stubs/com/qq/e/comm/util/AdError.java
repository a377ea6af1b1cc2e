/* Stand-in for the Tencent ad SDK, not the real SDK: only what this project calls. */
package com.qq.e.comm.util;

/** Why no ad was loaded. */
public class AdError {
}
