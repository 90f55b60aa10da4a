/*
 * Read-only holder for the newest version offered by the server: a numeric version code, an update
 * description and the package download address, exposed only through getters.
 */
package com.net.wanjian.phonecloudmedicineeducation.versionupdate;

/**
 * 服务器上最新版本的信息（GetVersionInfo）
 */
public class VersionInfo {

    private int VersionCode;    //版本号
    private String VersionDesc;    //更新说明（URL 编码）
    private String DownloadUrl;    //安装包下载地址

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionDesc() {
        return VersionDesc;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }
}
