// Stand-in for the Aliyun VOD upload SDK (VODUploadClientImpl): no Aliyun service here; a file is sent with a plain
// HTTP PUT to the endpoint named in its upload address, and any failure ends in onUploadFailed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.UploadStateType;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Uploads the listed files one after another. For each, onUploadStarted asks the caller for the
 * upload auth and address (setUploadAuthAndAddress); the address is the SDK's base64 JSON
 * {Endpoint, Bucket, FileName}, and the file goes to Endpoint/FileName by HTTP PUT.
 */
public class VODUploadClientImpl {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private VodUploadStateType status = VodUploadStateType.INIT;
    private long partSize = 1024 * 1024;
    private UploadFileInfo current;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }

    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        files.add(info);
    }

    public synchronized List<UploadFileInfo> listFiles() {
        return new ArrayList<>(files);
    }

    public synchronized void deleteFile(int index) {
        if (index >= 0 && index < files.size()) {
            UploadFileInfo info = files.remove(index);
            info.setStatus(UploadStateType.DELETED);
        }
    }

    public synchronized void clearFiles() {
        files.clear();
    }

    public synchronized VodUploadStateType getStatus() {
        return status;
    }

    public synchronized void start() {
        if (status == VodUploadStateType.STARTED) return;
        status = VodUploadStateType.STARTED;
        next();
    }

    public synchronized void stop() {
        status = VodUploadStateType.STOPED;
    }

    public synchronized void pause() {
        status = VodUploadStateType.PAUSED;
    }

    public synchronized void resume() {
        if (status == VodUploadStateType.PAUSED) {
            status = VodUploadStateType.STARTED;
            if (current == null) next();
        }
    }

    /** Starts the next waiting file, or finishes. Called with the lock held. */
    private void next() {
        current = null;
        for (UploadFileInfo f : files) {
            if (f.getStatus() == UploadStateType.INIT) {
                current = f;
                break;
            }
        }
        if (current == null) {
            status = VodUploadStateType.FINISHED;
            return;
        }
        UploadFileInfo info = current;
        info.setStatus(UploadStateType.UPLOADING);
        VODUploadCallback cb = callback;
        main.post(() -> {
            if (cb != null) cb.onUploadStarted(info);
        });
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        if (info == null) return;
        new Thread(() -> upload(info, uploadAddress), "vod-upload").start();
    }

    private void upload(UploadFileInfo info, String uploadAddress) {
        VODUploadCallback cb = callback;
        try {
            JSONObject address = new JSONObject(new String(Base64.decode(uploadAddress, Base64.DEFAULT), "UTF-8"));
            String endpoint = address.getString("Endpoint");
            info.setEndpoint(endpoint);
            info.setBucket(address.optString("Bucket"));
            info.setObject(address.optString("FileName"));
            File file = new File(info.getFilePath());
            long total = file.length();
            HttpURLConnection conn = (HttpURLConnection) new URL(endpoint.replaceAll("/+$", "") + "/" + info.getObject()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(35000);
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[(int) Math.min(Math.max(partSize, 8192), 1 << 20)];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    final long s = sent;
                    main.post(() -> {
                        if (cb != null) cb.onUploadProgress(info, s, total);
                    });
                }
            }
            int code = conn.getResponseCode();
            conn.disconnect();
            if (code / 100 != 2) throw new java.io.IOException("HTTP " + code);
            finish(info, UploadStateType.SUCCESS, null, null);
        } catch (Exception e) {
            finish(info, UploadStateType.FAIlURE, "UploadFailed", String.valueOf(e.getMessage()));
        }
    }

    private void finish(UploadFileInfo info, UploadStateType state, String code, String message) {
        VODUploadCallback cb = callback;
        synchronized (this) {
            info.setStatus(state);
        }
        main.post(() -> {
            if (cb != null) {
                if (state == UploadStateType.SUCCESS) cb.onUploadSucceed(info);
                else cb.onUploadFailed(info, code, message);
            }
            synchronized (VODUploadClientImpl.this) {
                if (status == VodUploadStateType.STARTED) next();
            }
        });
    }
}
