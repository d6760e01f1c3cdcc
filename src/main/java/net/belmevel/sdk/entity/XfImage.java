/*
 * Holds the name, suffix, md5, path, url and size of an uploaded image.
 */
package net.belmevel.sdk.entity;

/**
 * 说明：上传后的图片
 */
public class XfImage {
    public String name;
    public String suffix;
    public String md5;
    public String path;
    public String url;
    public long size;
}
