// Stand-in for the image picker library's album item loader (package medialoader; not served by
// the registry here): the images of one album (all of them for the album of id "-1"), newest
// first, read from MediaStore off the main thread; the first preloadSize of them are handed over
// early, then the whole list, both on the main thread.
package medialoader;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.inslike.bean.ImageItem;
import com.inslike.bean.ImageSet;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Set;

public final class ImageItemsLoader {

    public interface OnPreloadedListener {
        void onPreloaded(ArrayList<ImageItem> imageItems);
    }

    public interface OnItemsLoadedListener {
        void onItemsLoaded(ArrayList<ImageItem> imageItems, ImageSet imageSet);
    }

    private final Activity activity;
    private final ImageSet imageSet;
    private Set<MimeType> mimeTypes;
    private int preloadSize;
    private OnPreloadedListener preloadedListener;

    private ImageItemsLoader(Activity activity, ImageSet imageSet) {
        this.activity = activity;
        this.imageSet = imageSet;
    }

    public static ImageItemsLoader of(Activity activity, ImageSet imageSet) {
        return new ImageItemsLoader(activity, imageSet);
    }

    public ImageItemsLoader mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public ImageItemsLoader preloadSize(int preloadSize) {
        this.preloadSize = preloadSize;
        return this;
    }

    public void onPreloaded(OnPreloadedListener listener) {
        this.preloadedListener = listener;
    }

    public void loadItems(OnItemsLoadedListener listener) {
        if (activity == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        OnPreloadedListener preloaded = preloadedListener;
        new Thread(() -> {
            String bucket = imageSet == null || "-1".equals(imageSet.id) ? null : imageSet.id;
            ArrayList<ImageItem> items = queryImages(activity, bucket, mimeTypes);
            if (preloaded != null && preloadSize > 0 && items.size() > preloadSize) {
                ArrayList<ImageItem> first = new ArrayList<>(items.subList(0, preloadSize));
                main.post(() -> preloaded.onPreloaded(first));
            }
            main.post(() -> listener.onItemsLoaded(items, imageSet));
        }, "ImageItemsLoader").start();
    }

    /** The images of the album bucketId (every image when null) of the given types, newest first. */
    static ArrayList<ImageItem> queryImages(Activity activity, String bucketId, Set<MimeType> mimeTypes) {
        ArrayList<ImageItem> items = new ArrayList<>();
        String selection = bucketId == null ? null : MediaStore.Images.Media.BUCKET_ID + " = ?";
        String[] args = bucketId == null ? null : new String[]{bucketId};
        try (Cursor c = activity.getContentResolver().query(ImageSetsLoader.imagesUri(),
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DATE_ADDED},
                selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(2);
                if (mimeTypes != null && !matches(mimeTypes, mime)) continue;
                ImageItem item = new ImageItem();
                item.id = c.getLong(0);
                item.path = c.getString(1);
                item.uri = ContentUris.withAppendedId(ImageSetsLoader.imagesUri(), item.id).toString();
                item.mimeType = mime;
                item.width = c.getInt(3);
                item.height = c.getInt(4);
                item.time = c.getLong(5);
                items.add(item);
            }
        } catch (RuntimeException e) {
            // no access to the device's images: none
        }
        return items;
    }

    private static boolean matches(Set<MimeType> mimeTypes, String mime) {
        for (MimeType type : mimeTypes) {
            if (type.toString().equalsIgnoreCase(mime)) return true;
        }
        return false;
    }
}
