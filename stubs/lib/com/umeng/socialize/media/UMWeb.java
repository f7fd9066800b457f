// Stands in for com.umeng.socialize.media.UMWeb (not served): the link card to share; no platform
// is reached here, so nothing of it is kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
