/*
 * Carries a version name in newversion and a download address in downloadurl as a Serializable
 * holder with getters and setters; both stay null until set. newversion can be checked against the
 * installed name with APKVersionCodeUtils.compareVersion.
 */
package app.welriro.cloud.android.model.resp;

import java.io.Serializable;

/**
 * Latest app version and where to download it.
 */
public class VersionResp implements Serializable {

    private String newversion;
    private String downloadurl;

    public String getNewversion() {
        return newversion;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }
}
