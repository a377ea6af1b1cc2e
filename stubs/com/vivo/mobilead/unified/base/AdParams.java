/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private String positionId;
    private int nativeExpressWidth;
    private int nativeExpressHeight;

    public String getPositionId() {
        return positionId;
    }

    /** Width in dp, 0 when not set. */
    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    /** Height in px, 0 when not set. */
    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            params.nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            params.nativeExpressHeight = height;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
