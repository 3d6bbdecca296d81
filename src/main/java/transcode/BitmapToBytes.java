/*
 * Glide transcoder that compresses a decoded Bitmap into encoded bytes using a fixed format and
 * quality. It recycles the input resource once the bytes are produced.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public class BitmapToBytes implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytes() {
        // The default is JPEG at quality 100, the top of Bitmap.compress's 0..100 range.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytes(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options
        options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // The input resource is recycled only after compress has written everything to the stream,
        // so the bitmap must not be read after this point.
        toTranscode.recycle();
        // toByteArray copies the stream's buffer into the array the new resource owns.
        return new BytesResource(os.toByteArray());
    }
}
