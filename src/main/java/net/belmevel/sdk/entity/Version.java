/*
 * Carries the result of a version check: record id, update flag, platform type, target version
 * string and download link, each private with a getter and setter. isUpdate and type are plain
 * ints, and nothing here defines which values mean what, so callers must interpret them.
 */
package net.belmevel.sdk.entity;

/**
 * 说明：版本更新接口的model
 */
public class Version {

    private long id;
    private int isUpdate;    //是否需要更新
    private int type;    //平台类型
    private String versionNumber;    //更新版本
    private String downloadLink;    //下载链接

    public long getId() {
        return id;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public int getType() {
        return type;
    }

    public String getVersionNumber() {
        return versionNumber;
    }
    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
