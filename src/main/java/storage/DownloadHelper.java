/*
 * Wraps a DownloadManager to read the state of one download by id. Each query filters by that id,
 * reads the first row and closes the cursor in a finally block. getStatus reads the status column,
 * getProgress reads bytes done, total bytes and status in one query, and removeUnfinished uses the
 * status to remove any download that has not succeeded.
 */
package storage;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;

public class DownloadHelper {
    public final static Uri DOWNLOADS_URI = Uri.parse("content://downloads/my_downloads");

    private static boolean reflectionChecked = false;
    private static boolean reflectionAvailable = false;
    private static Method pauseMethod = null;
    private static Method resumeMethod = null;
    private DownloadManager downloadManager;

    public DownloadHelper(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    /**
     * Returns the column as an int for the first matching row, or -1 when the cursor is null or
     * empty, that is, when no download has this id.
     */
    private int queryColumn(long downloadId, String column) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(column));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    public void removeUnfinished(long downloadId) {
        int status = getStatus(downloadId);
        // The -1 of an unknown id also counts as not successful, so remove is still called.
        if (status != DownloadManager.STATUS_SUCCESSFUL) {
            downloadManager.remove(downloadId);
        }
    }

    public int[] getProgress(long downloadId) {
        // Index 0 holds bytes so far, 1 total bytes and 2 the status; with no row the caller gets
        // -1, -1 and 0. A percent is [0]*100/[1], e.g. 512 of 2048 gives 25, once [1] is positive,
        // since DownloadManager reports a total of -1 until the size is known.
        int[] toBeReturned = {-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // Bytes Downloaded so far
                toBeReturned[0] = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // Total Bytes of the file
                toBeReturned[1] = cursor.getInt(
                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                toBeReturned[2] = cursor.getInt(
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return toBeReturned;
    }

    public int getStatus(long downloadId) {
        return queryColumn(downloadId, DownloadManager.COLUMN_STATUS);
    }
}
