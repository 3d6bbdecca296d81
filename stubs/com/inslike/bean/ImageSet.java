// Stand-in for the inslike image picker (com.inslike; not served by the registry here):
// an album: its name, cover and the items already loaded for it.
package com.inslike.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageSet implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String coverPath;
    public ImageItem cover;
    public int count;
    public ArrayList<ImageItem> imageItems;

    public ArrayList<ImageItem> getImageItems() {
        return imageItems;
    }
}
