/* Stand-in for the vivo ad SDK, not the real SDK: only what this project calls. */
package com.vivo.mobilead.model;

/** Where the user goes back to after leaving through an ad; the placeholder ads never leave. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
