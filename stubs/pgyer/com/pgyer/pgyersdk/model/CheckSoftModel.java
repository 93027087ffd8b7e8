// Stand-in for the Pgyer SDK's CheckSoftModel: a published build's version information.
package com.pgyer.pgyersdk.model;

public class CheckSoftModel {
    /**
     * Nothing sets these fields, so every getter gives null or false.
     */
    private String buildVersion, buildVersionNo, buildUpdateDescription, downloadURL, buildShortcutUrl;
    private boolean needForceUpdate;

    public String getBuildVersion() { return buildVersion; }
    public String getBuildVersionNo() { return buildVersionNo; }
    public String getBuildUpdateDescription() { return buildUpdateDescription; }
    public String getDownloadURL() { return downloadURL; }
    public String getBuildShortcutUrl() { return buildShortcutUrl; }
    public boolean isNeedForceUpdate() { return needForceUpdate; }
}
