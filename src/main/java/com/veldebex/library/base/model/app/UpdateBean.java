/*
 * Plain bean for the update check: updateCheck's Observable emits it, with the latest version
 * number, its log text and a url, each read and written by an unchecked getter and setter.
 */
package com.veldebex.library.base.model.app;

public class UpdateBean {

    /**
     * The latest versionCode.
     */
    private int version;
    private String log;
    private String url;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
