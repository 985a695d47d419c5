/*
 * Version response: top-level osType, appName and currentVersion strings, plus a nested VersionDTO
 * holding an update URL, a needUpdate flag, an integer mode, a serverStatus flag and its own
 * copies of the os, app and version fields.
 */
package com.prironex.model;

import java.io.Serializable;

public class VersionResponse extends BaseResponse {
    public VersionDTO versionDTO;
    public String osType;
    public String appName;
    public String currentVersion;

    public static class VersionDTO implements Serializable {
        public String updateUrl;
        public boolean needUpdate;
        public String osType;
        public String appName;
        public String currentVersion;
        public int mode;
        public boolean serverStatus;
    }
}
