/*
 * Holds the views of one photo-grid cell and switches it between a photo with a delete button and
 * an add button. bind decodes the image file on the calling thread and shows it as a 128 by 128
 * thumbnail.
 */
package app.forum.post;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.android.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    ImageView photoView;
    ImageView deleteButton;
    FrameLayout addButton;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        this.photoView = (ImageView) itemView.findViewById(R.id.selected_photo);
        this.deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        this.addButton = (FrameLayout) itemView.findViewById(R.id.add_button);
    }

    private Bitmap decodeThumbnail(String path) {
        // The whole file is decoded first, then extractThumbnail scales and center-crops it to 128
        // by 128.
        return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 128, 128);
    }

    void showPhoto() {
        // The photo and the add button are never visible together.
        this.photoView.setVisibility(View.VISIBLE);
        this.deleteButton.setVisibility(View.VISIBLE);
        this.addButton.setVisibility(View.GONE);
    }

    public void bind(String path) {
        // Repeats showPhoto's visibility settings, so bind alone is enough to turn a cell into a
        // photo cell.
        this.photoView.setVisibility(View.VISIBLE);
        this.deleteButton.setVisibility(View.VISIBLE);
        this.addButton.setVisibility(View.GONE);
        this.photoView.setImageBitmap(decodeThumbnail(path));
    }

    void showAddButton() {
        // The gone delete button cannot be clicked, so an add cell never reports a delete.
        this.photoView.setVisibility(View.GONE);
        this.deleteButton.setVisibility(View.GONE);
        this.addButton.setVisibility(View.VISIBLE);
    }
}
