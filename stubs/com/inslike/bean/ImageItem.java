// Stand-in for the inslike image picker (com.inslike; not served by the registry here):
// one picked image or video: its file path, content URI, crop result and media facts.
package com.inslike.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public String path;
    public String uri;
    public String cropUrl;
    public String mimeType;
    public int width;
    public int height;
    public long time;
    public long duration;
    public String videoImageUri;

    public ImageItem() {
    }

    public ImageItem(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        return path != null ? path.equals(other.path) : (uri != null && uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : (uri != null ? uri.hashCode() : 0);
    }
}
