// Stand-in for the image picker library's album loader (package medialoader; not served by the
// registry here): the albums of the device's images, read from MediaStore off the main thread and
// handed back on it. The first album is the one holding every image.
package medialoader;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.inslike.bean.ImageItem;
import com.inslike.bean.ImageSet;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImageSetsLoader {

    public interface OnSetsLoadedListener {
        void onSetsLoaded(List<ImageSet> imageSets);
    }

    private final Activity activity;
    private Set<MimeType> mimeTypes;

    private ImageSetsLoader(Activity activity) {
        this.activity = activity;
    }

    public static ImageSetsLoader with(Activity activity) {
        return new ImageSetsLoader(activity);
    }

    public ImageSetsLoader setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public void loadSets(OnSetsLoadedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ImageSet> sets = query();
            main.post(() -> listener.onSetsLoaded(sets));
        }, "ImageSetsLoader").start();
    }

    private List<ImageSet> query() {
        ImageSet all = new ImageSet();
        all.id = "-1";
        all.name = "All";
        Map<String, ImageSet> buckets = new LinkedHashMap<>();
        List<ImageItem> items = ImageItemsLoader.queryImages(activity, null, mimeTypes);
        for (ImageItem item : items) {
            if (all.cover == null) {
                all.cover = item;
                all.coverPath = item.path;
            }
            all.count++;
        }
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String id = c.getString(0);
                if (id == null) continue;
                ImageSet set = buckets.get(id);
                if (set == null) {
                    set = new ImageSet();
                    set.id = id;
                    set.name = c.getString(1);
                    buckets.put(id, set);
                }
                set.count++;
            }
        } catch (RuntimeException e) {
            // no access to the device's images: only the (empty) album of every image
        }
        List<ImageSet> sets = new ArrayList<>();
        sets.add(all);
        sets.addAll(buckets.values());
        return sets;
    }

    static Uri imagesUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }
}
