/*
 * Public-field record of an app release; isForced and disable are int flags with no logic here.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Version  extends BaseEntity{
    public int  appId;
    public String  appName;
    public int  versionCode;
    public String  filePath;
    public String  introduce;
    public String  url;
    public int  downloadCount;
    public int  disable;
    public int isForced;
}
