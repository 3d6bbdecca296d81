/*
 * Pushes a live stream to a URL by wiring a stream uploader, an audio encoder, a video processor,
 * a QoS bitrate controller and a reporter around one shared LazyKt config. Setters such as
 * setAudioQuality, setVideoQuality and the custom-capture switches write into that config;
 * startPush reads it to create and start the parts, and refreshEncoderConfig pushes later changes
 * to the running parts. Uploader events arrive through onNotifyEvent and are replayed on the main
 * looper as observer status callbacks. While a push runs, a task on the main handler reads status
 * counters every 2 seconds and sends statistics to the observer. Camera, microphone, rendering,
 * screen capture and several other calls answer -4 and do nothing.
 */
package com.tencent.live2.pusher;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.basic.event.NotifyListener;
import com.tencent.liteav.basic.license.LicenceCheck;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.basic.module.Monitor;
import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.liteav.basic.util.TXCCommonUtil;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import com.tencent.liteav.basic.util.ArabicDigitConverter;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.AnswerAdapter;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.liteav.Logger;
import com.tencent.liteav.LazyKt;
import com.tencent.liteav.network.TXCStreamUploader;
import com.tencent.liteav.network.CommentPresenter;
import com.tencent.liteav.qos.QosListener;
import com.tencent.liteav.qos.TXCQoS;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLiveUtils;
import com.tencent.live2.impl.param.VideoParams;
import com.tencent.rtmp.TXCAudioEncRtmpPusher;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public class SimpleRtmpPusherImpl extends V2TXLivePusher implements NotifyListener, QosListener {

    private static final String TAG = "V2-TXSimpleRTMPPusherImpl";

    private final Context appContext;
    /**
     * Settings shared by every part; each start method reads it once, so later edits only reach
     * running parts through refreshEncoderConfig or a new startPush.
     */
    private LazyKt config;
    private String streamUrl = "";
    /**
     * Key under which TXCStatus counters are read and parts are registered; startPush sets it to
     * the pushed URL and stopPush leaves it unchanged.
     */
    private String streamId = "";
    /**
     * Set by the first reconnect event and cleared on a connect event, a disconnect or stopPush,
     * so the observer hears a single Reconnecting per outage and a distinct reconnected message.
     */
    private boolean reconnecting;
    private boolean pushing;
    /**
     * Counts startPush calls; events posted from an earlier push carry an older value and are
     * dropped in onNotifyEvent.
     */
    private int pushGeneration;

    private V2TXLiveDef.V2TXLiveAudioQuality audioQuality;
    private VideoParams videoParams;
    private V2TXLiveDef.V2TXLivePusherStatistics statistics;

    private AnswerAdapter videoProcessor;
    private TXCAudioEncRtmpPusher audioPusher;

    private TXCStreamUploader streamUploader;

    private Logger reporter;
    private Handler mainHandler;

    private V2TXLivePusherObserver observer;
    private boolean statsEnabled;
    /**
     * Runs on the main looper; reportStats reposts it while statsEnabled is true, so clearing the
     * flag ends the chain on its next run.
     */
    private final Runnable statsTask = new Runnable() {
        @Override
        public void run() {
            if (statsEnabled) {
                reportStats();
            }
        }
    };
    private TXCQoS qos;

    public SimpleRtmpPusherImpl(Context ctx) {

        // Only the application context is kept, so this object does not hold on to an activity.
        appContext = ctx.getApplicationContext();
        TXCCommonUtil.setAppContext(appContext);

        TXCLog.init();

        mainHandler = new Handler(Looper.getMainLooper());
        config = new LazyKt();
        // Bit 0 of virtualCameraMode is read by startVideoProcessor; 0 means the virtual camera is
        // off.
        config.virtualCameraMode = 0;

        videoProcessor = new AnswerAdapter(appContext);
        audioPusher = new TXCAudioEncRtmpPusher();
        statistics = new V2TXLiveDef.V2TXLivePusherStatistics();

        // The result here is ignored; startPush checks the licence again and refuses to start if
        // it fails.
        LicenceCheck.getInstance().checkLicense(null, appContext);

        TXCTimeUtil.initAppStartTime();
    }

    /**
     * Returns the text between the last slash and the first question mark: "a/b/stream?k=v" gives
     * "stream", "a/b/" gives an empty string, and no slash gives null. If the question mark comes
     * before the last slash, as in "x?y/z", substring(4, 1) throws and the catch returns null, as
     * it does for a null url.
     */
    private static String parseStreamId(String url) {
        try {
            int last_line_index = url.lastIndexOf("/");
            int question_index = url.indexOf("?");
            if (last_line_index == -1) {
                TXCLog.e(TAG, "parseStreamId: un find slash line.");
                return null;
            }
            String streamId;

            if (question_index != -1) {
                streamId = url.substring(last_line_index + 1, question_index);
            } else {
                streamId = url.substring(last_line_index + 1);
            }

            return streamId;
        } catch (Exception e) {
            TXCLog.e(TAG, "parseStreamId: catch exception.", e);
            return null;
        }
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int startVirtualCamera(Bitmap bitmap) {
        config.virtualCameraImage = bitmap;
        // Sets bit 0, the flag startVideoProcessor checks to switch the virtual camera back on
        // after a restart.
        config.virtualCameraMode = 1 | 0;
        if (videoProcessor != null) {
            videoProcessor.setVirtualCameraEnabled(true);
        }
        // Hands the image and mode to the video processor; during a push the uploader and QoS are
        // reconfigured too.
        refreshEncoderConfig();
        return 0;
    }


    @Override
    public int stopVirtualCamera() {
        if (videoProcessor != null) {
            videoProcessor.setVirtualCameraEnabled(false);
        }
        config.virtualCameraMode = 0 | 0;
        refreshEncoderConfig();
        return 0;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        logInfo("setAudioQuality: quality-" + quality);
        // The sample rate and channel count are read only when the audio encoder and uploader
        // start, so a change during a push would not reach them.
        if (isPushing() == 1) {
            logError("set audio quality fail. can't set audio quality after start push.");
            return -3;
        }
        if (quality == null) {
            quality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
        }
        audioQuality = quality;

        // These defaults apply only when quality matches no case, so an unlisted quality gives 48
        // kHz mono.
        int sampleRates = 48000;
        int channels = 1;
        switch (quality) {
            case V2TXLiveAudioQualitySpeech:
                sampleRates = 16_000;
                channels = 1;
                break;
            case V2TXLiveAudioQualityMusic:
                sampleRates = 48_000;
                channels = 2;
                break;
            case V2TXLiveAudioQualityDefault:
                sampleRates = 48_000;
                channels = 1;
                break;
        }
        config.audioSampleRate = sampleRates;
        config.audioChannels = channels;
        return 0;
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        return -4;
    }

    @Override
    public int startPush(String url) {
        logInfo("startPush: url-" + url + " SDKVersion = " + TXCCommonUtil.getSDKID() + " , "
                + TXCCommonUtil.getSDKVersionStr());

        // A licence result other than 0 blocks the push before any state changes.
        boolean is_licence_ok = LicenceCheck.getInstance().checkLicense(null, appContext) == 0;
        if (!is_licence_ok) {
            TXCLog.i(TAG, "startPusher error licence expired" + this);
            return -5;
        }

        if (TextUtils.isEmpty(url)) {
            TXCLog.e(TAG, "start push error when url is empty " + this);
            return -2;
        }
        // A second call with the same URL while pushing returns -3 and leaves the push alone; a
        // different URL first tears down the old push. The comparison is case-insensitive.
        if (!TextUtils.isEmpty(streamUrl) && isPushing() == 1) {
            if (streamUrl.equalsIgnoreCase(url)) {
                TXCLog.w(TAG, "ignore start push when new url is the same with old url  " + this);
                return -3;
            }
            TXCLog.w(TAG, "stop old push when new url is not the same with old url  " + this);
            stopPush();
        }

        // Without an earlier setAudioQuality call, the default of 48 kHz mono is written into
        // config before the encoder reads it.
        if (audioQuality == null) {
            setAudioQuality(null);
        }

        // The flag and generation are set before any part starts, so events that arrive during
        // startup count for this push.
        pushing = true;
        pushGeneration++;
        streamUrl = url;
        // The whole URL, not the parsed id, becomes the status key, so the uploader, video
        // processor, reporter and the getters all share it.
        streamId = streamUrl;

        // The uploader starts first because startUploader replaces streamUrl with the URL it
        // returns, and startReporter then records that value.
        startUploader();

        startAudioEncoder();

        startVideoProcessor();

        startQos();

        startReporter();

        scheduleStatsReport();

        initMonitor(url);

        // The default 960x540 encoder setup is applied after the parts are running; since pushing
        // is already true, refreshEncoderConfig passes it on to the uploader and QoS.
        if (videoParams == null) {
            setVideoQuality(new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540));
        }
        if (observer != null) {
            observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting,
                    "connecting to the server.", new Bundle());
        }
        return 0;
    }

    @Override
    public int stopPush() {
        logInfo("stopPush");
        // Cleared first, so a disconnect event handled later sees no push, and
        // refreshEncoderConfig stops touching the uploader and QoS.
        pushing = false;

        stopQos();

        stopVideoProcessor();

        stopAudioEncoder();

        stopUploader();

        // Only clears the flag; a stats task still queued runs once, sees the flag and does
        // nothing.
        disableStats();

        stopReporter();

        Monitor.release();

        // Clearing the URL lets a later startPush with the same URL go ahead instead of being
        // treated as a duplicate.
        streamUrl = "";
        reconnecting = false;

        if (observer != null) {
            observer.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected,
                    "disconnected from the server.", new Bundle());
        }

        return 0;
    }

    @Override
    public int enableCustomVideoProcess(boolean enable,
                                        V2TXLiveDef.V2TXLivePixelFormat format,
                                        V2TXLiveDef.V2TXLiveBufferType type) {
        return -4;
    }

    @Override
    public int enableCustomAudioCapture(boolean enable) {
        if (enable) {
            // Bit 0 marks custom audio capture; startAudioEncoder reads it, so it takes effect on
            // the next startPush.
            config.customCaptureFlags |= 1;
        } else {
            config.customCaptureFlags &= ~1;
        }
        return 0;
    }

    @Override
    public int sendCustomAudioFrame(V2TXLiveDef.V2TXLiveAudioFrame frame) {
        // Frames sent before startPush are refused with -3; the timestamp is taken at the moment
        // of the call, not from the frame.
        if (isPushing() == 0) {
            logError("send custom audio frame fail. can't set audio before start push.");
            return -3;
        }
        return audioPusher.sendCustomAudioData(frame.data, frame.data.length, TXCTimeUtil.generatePtsMS(), frame.sampleRate, frame.channel);
    }

    @Override
    public int enableCustomVideoCapture(boolean enable) {
        if (enable) {
            // Bit 1 marks custom video capture; config is not sent to the video processor here, so
            // the bit only reaches it on the next setConfig call.
            config.customCaptureFlags |= 1 << 1;
        } else {
            config.customCaptureFlags &= ~(1 << 1);
        }
        return 0;
    }

    @Override
    public int sendCustomVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame frame) {
        // Two kinds of frame are taken: I420 bytes, or a 2D texture. Any other mix of format and
        // buffer type returns -4.
        if (frame.pixelFormat == V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatI420
                && frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteArray) {
            videoProcessor.sendCustomVideoData(frame.data, 1, frame.width, frame.height, TXCTimeUtil.generatePtsMS());
            return 0;
        } else if (frame.pixelFormat == V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D
                && frame.bufferType == V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture) {
            // The texture path uses whatever EGL context is current on the calling thread, so the
            // caller must send from the thread that owns the texture's GL context.
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLContext eglContext = egl.eglGetCurrentContext();
            videoProcessor.sendCustomVideoTexture(frame.texture.textureId, frame.width, frame.height, eglContext, TXCTimeUtil.generatePtsMS());
            return 0;
        } else {
            return -4;
        }
    }

    @Override
    public int sendSeiMessage(int repeatCount, byte[] data) {
        // Payloads from 1 to 2048 bytes are taken; an empty array or one of 2049 bytes returns -2.
        if (data.length <= 0 || data.length > 2048) {
            return -2;
        }
        // Before the first startPush there is no uploader, so -3 is returned.
        if (streamUploader == null) {
            return -3;
        }
        streamUploader.sendSeiMessage(repeatCount, data);
        return 0;
    }

    @Override
    public int setMixTranscodingConfig(V2TXLiveDef.V2TXLiveTranscodingConfig config) {
        return -4;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam params) {

        VideoParams video = new VideoParams(params.videoResolution, params.videoResolutionMode);
        video.videoBitrate = params.videoBitrate;

        video.minVideoBitrate = params.minVideoBitrate;
        video.videoFps = params.videoFps;
        // Strategy 0 is used when the minimum and target bitrates differ, and -1 when they are
        // equal: min 800 and bitrate 1200 give 0, min 1200 and bitrate 1200 give -1.
        video.autoAdjustStrategy = video.minVideoBitrate != video.videoBitrate ? 0 : -1;
        videoParams = video;

        // The requested resolution and mode are first resolved to one resolution value, then
        // turned into a config resolution inside applyEncoderParams.
        int szMode = V2TXLiveUtils.getFinalResolution(video.videoResolution, video.videoResolutionMode, false);

        applyEncoderParams(szMode,
                video.minVideoBitrate,
                video.videoBitrate /*videoBitrate*/,
                video.videoFps,
                video.videoGop,
                video.autoAdjustStrategy);
        // Runs even when applyEncoderParams rejected the values, so this method returns 0 in that
        // case too.
        refreshEncoderConfig();
        return 0;
    }

    @Override
    public int setWatermark(Bitmap watermark,
                            float x,
                            float y,
                            float width) {
        return -4;
    }

    @Override
    public int startCamera(boolean useFrontCamera) {
        return -4;
    }

    @Override
    public int stopCamera() {
        return -4;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return null;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return null;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return null;
    }

    @Override
    public int startScreenCapture() {
        return -4;
    }

    @Override
    public int stopScreenCapture() {
        return -4;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return -4;
    }

    @Override
    public int setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType type) {
        return -4;
    }

    @Override
    public int setEncoderMirror(boolean mirror) {
        // Goes straight to the video processor without touching config, so a restart keeps
        // whatever mirror state the processor holds.
        videoProcessor.setEncoderMirror(mirror);
        return 0;
    }

    @Override
    public int setRenderView(TextureView view) {
        return -4;
    }

    @Override
    public int setRenderView(SurfaceView view) {
        return -4;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return -4;
    }

    @Override
    public int startMicrophone() {
        return -4;
    }

    @Override
    public int stopMicrophone() {
        return -4;
    }

    @Override
    public int pauseVideo() {
        return -4;
    }

    @Override
    public int pauseAudio() {
        return -4;
    }

    @Override
    public int resumeVideo() {
        return -4;
    }

    @Override
    public int resumeAudio() {
        return -4;
    }

    @Override
    public int snapshot() {
        return -4;
    }

    @Override
    public int setProperty(String key, Object value) {
        return -4;
    }

    @Override
    public int getTotalBitrate() {
        // audio bitrate plus video encoder bitrate
        int audioBitrate = TXCStatus.getInt(streamId, 7002);
        int videoBitrate = TXCStatus.getInt(streamId, 4002);
        return audioBitrate + videoBitrate;
    }

    @Override
    public int getCacheSize() {
        if (streamUploader == null) {
            return 0;
        }
        // Adds two uploader counters read by key; if no uploader was ever created, 0 is returned
        // without reading them.
        int curCacheSize = TXCStatus.getInt(streamId, 7004);
        int curDropSize = TXCStatus.getInt(streamId, 7003);
        return curCacheSize + curDropSize;
    }

    @Override
    public int getEncoderDropCount() {
        return 0;
    }

    @Override
    public void onNotifyEvent(int eventId, Bundle param) {

        // Event 1020 is not logged here; every event, logged or not, is still handled below.
        if (eventId != 1020) {
            logInfo("push event:" + eventId + " param:" + param);
        }

        // The generation is read when the event arrives and compared on the main thread, so an
        // event from a push that was stopped or replaced before the post runs does not act on the
        // new one.
        final int generation = pushGeneration;
        // All state changes and observer calls for push events happen on the main looper, the same
        // thread that runs the stats task.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                // Read once so every callback in this run goes to the same observer, even though
                // the disconnect case clears and restores the field.
                V2TXLivePusherObserver lastObserver = observer;
                switch (eventId) {
                    // disconnected
                    case -1307: {
                        // A disconnect from an earlier push, or after stopPush, is ignored. The
                        // observer is detached during stopPush, so the observer captured above
                        // gets a single Disconnected that carries param.
                        if (generation != pushGeneration || !pushing) {
                            break;
                        }
                        reconnecting = false;
                        logError("onPushEvent: stop pusher because of disconnect.");
                        observer = null;
                        stopPush();
                        observer = lastObserver;
                        if (lastObserver != null) {
                            lastObserver.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected,
                                    "disconnected from the server.", param == null ? new Bundle() : param);
                        }
                    }
                    break;
                    // connected
                    case 1001: {
                        // The reconnecting flag only picks the message; both branches report
                        // ConnectSuccess with the event's bundle, or an empty one when it is null.
                        if (reconnecting) {
                            logInfo("onPushEvent: reconnected to the server successfully.");
                            reconnecting = false;
                            if (lastObserver != null) {
                                lastObserver.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess,
                                        "reconnected to the server successfully.", param == null ? new Bundle() : param);
                            }
                        } else {
                            logInfo("onPushEvent: connected to the server successfully.");
                            if (lastObserver != null) {
                                lastObserver.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess,
                                        "connected to the server successfully.", param == null ? new Bundle() : param);
                            }
                        }
                    }
                    break;
                    // network busy
                    case 1101: {
                        if (lastObserver != null) {
                            // Reported as a warning with an empty bundle; the event's own bundle
                            // is not passed on.
                            lastObserver.onWarning(1101,
                                    "Network is busy, please check your network status.", new Bundle());
                        }
                    }
                    break;
                    // reconnecting
                    case 1102: {
                        // Repeated reconnect events during one outage are not reported again until
                        // a connect, a disconnect or stopPush clears the flag.
                        if (!reconnecting) {
                            logInfo("onPushEvent: reconnecting to the server.");
                            reconnecting = true;
                            if (lastObserver != null) {
                                lastObserver.onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusReconnecting,
                                        "reconnecting to the server.", param == null ? new Bundle() : param);
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showDebugView(boolean isShow) {
    }

    @Override
    public void setDropEnabled(boolean enabled) {
        if (streamUploader != null) {
            streamUploader.setDropEanble(enabled);
        }
    }

    @Override
    public int getSendSpeed() {
        return TXCStatus.getInt(streamId, 7005);
    }

    @Override
    public int getVideoDropCount() {
        return TXCStatus.getInt(streamId, 7007);
    }

    @Override
    public int getRtt() {
        return TXCStatus.getInt(streamId, 7021);
    }

    @Override
    public int getVideoEncBitrate() {
        return TXCStatus.getInt(streamId, 4002);
    }

    @Override
    public int isPushing() {
        return pushing ? 1 : 0;
    }

    /**
     * Always sends config to the video processor; the uploader and QoS are touched only while
     * pushing and once they exist.
     */
    private void refreshEncoderConfig() {
        videoProcessor.setConfig(config);
        if (isPushing() == 1 && streamUploader != null) {
            // Drop settings are written with fixed values each time, so they overwrite any others
            // set on the uploader.
            streamUploader.setVideoDropParams(true, 40, 3_000);
            streamUploader.setSendStrategy(config.sendStrategy, config.sendStrategyParam);
        }

        if (isPushing() == 1 && qos != null) {
            // QoS is stopped, given the current bitrate range and resolution, and started again
            // only when automatic bitrate is on; with it off, QoS stays stopped after a refresh.
            qos.stop();
            qos.setAutoAdjustBitrate(config.autoAdjustBitrate);
            qos.setAutoAdjustStrategy(config.autoAdjustStrategy);
            qos.setDefaultVideoResolution(config.videoResolution);
            qos.setVideoEncBitrate(config.minVideoBitrate, config.maxVideoBitrate, config.videoBitrate);
            if (config.autoAdjustBitrate) {
                qos.start(2_000);
            }
        }
    }

    private void applyEncoderParams(int videoResolution,
                                    int minVideoBitrate,
                                    int maxVideoBitrate,
                                    int videoFPS,
                                    int videoGop,
                                    int videoQM) {
        // A maximum bitrate or frame rate of zero or less leaves config untouched.
        if (maxVideoBitrate <= 0 || videoFPS <= 0) {
            logError("setVideoEncoderParam: fail, invalid encoder params.");
            return;
        }

        int vMinBit = minVideoBitrate;
        int vMaxBit = maxVideoBitrate;

        // A minimum of 0 means a fixed rate: min 0 and max 1200 store 1200 as minimum, maximum and
        // target.
        if (vMinBit == 0) {
            vMinBit = vMaxBit;
        }
        config.maxVideoBitrate = vMaxBit;
        config.minVideoBitrate = vMinBit;
        config.videoBitrate = vMaxBit;

        // The encoder width and height come from the converted resolution, so config stays
        // consistent with the resolution QoS is given.
        config.videoResolution = V2TXLiveUtils.convertResolution(videoResolution);
        LazyKt.Size szEnc = LazyKt.sizeOf(config.videoResolution);
        config.videoWidth = szEnc.width;
        config.videoHeight = szEnc.height;

        config.videoFps = videoFPS;

        // A GOP of 0 or less keeps the value config already holds.
        if (videoGop > 0) {
            config.videoGop = videoGop;
        }
        config.autoAdjustStrategy = videoQM;
    }

    /**
     * QoS callback. The bitrate goes to the video processor even when it is 0, but config is only
     * updated for a non-zero bitrate and for a size where both sides are non-zero.
     */
    @Override
    public void onEncoderParamsChanged(int bitrate, int w, int h) {
        if (videoProcessor != null) {
            videoProcessor.setVideoBitrate(bitrate);
        }

        if (w != 0 && h != 0) {
            config.videoWidth = w;
            config.videoHeight = h;
        }

        if (bitrate != 0) {
            config.videoBitrate = bitrate;
            logInfo(
                    "onEncoderParamsChanged: " + String.format("Qos: Change [mode:%d][bitrate:%d][videosize:%d*%d]",
                            config.autoAdjustStrategy, bitrate, w, h));
        }
    }

    private void startUploader() {
        // Uploader settings fixed here are not taken from config: video and audio sending,
        // dropping with threshold 40, and connect mode 1.
        CommentPresenter params = new CommentPresenter();
        params.videoFps = config.videoFps;
        params.enableVideoSend = true;
        params.enableAudioSend = true;
        params.enableDrop = true;

        params.dropThreshold = 40;
        params.connectMode = 1;

        // A new uploader is built on every push, so settings written to the previous one are not
        // carried over.
        streamUploader = new TXCStreamUploader(appContext, params);

        // Audio-only pushes switch the uploader to mode 1 before it starts.
        if (config.pureAudioPush) {
            streamUploader.setMode(1);
        }

        streamUploader.setID(streamId);
        // Registers this object so uploader events come back through onNotifyEvent.
        streamUploader.setNotifyListener(this);

        streamUploader.setAudioInfo(config.audioSampleRate, config.audioChannels);
        streamUploader.setRetryInterval(config.retryInterval);
        streamUploader.setRetryTimes(config.retryTimes);
        // The returned URL replaces streamUrl and is what later duplicate checks in startPush
        // compare against.
        streamUrl = streamUploader.start(streamUrl, config.uploadStartOption, config.uploadStartMode);
    }

    private void stopUploader() {
        if (streamUploader != null) {
            streamUploader.stop();
            // The uploader object is kept after stop, so calls that check it for null still reach
            // it.
            streamUploader.setNotifyListener(null);
        }
    }

    private void startQos() {
        // A new controller per push, given the range and resolution currently in config; its
        // changes come back through onEncoderParamsChanged.
        qos = new TXCQoS(true);
        qos.setAutoAdjustBitrate(config.autoAdjustBitrate);
        qos.setAutoAdjustStrategy(config.autoAdjustStrategy);
        qos.setDefaultVideoResolution(config.videoResolution);
        qos.setVideoEncBitrate(config.minVideoBitrate, config.maxVideoBitrate, config.videoBitrate);
        qos.setHasVideo(true);
        qos.setListener(this);

        if (config.autoAdjustBitrate) {
            qos.start(2_000);
        }
    }

    private void stopQos() {
        if (qos != null) {
            qos.stop();
            qos.setListener(null);
        }
    }

    private void startVideoProcessor() {
        videoProcessor.setID(streamId);
        videoProcessor.start();
        // Config is set after start so the processor runs with the current settings, and the
        // virtual camera is switched back on if bit 0 of the mode is set.
        videoProcessor.setConfig(config);
        if ((config.virtualCameraMode & 1) == 1) {
            videoProcessor.setVirtualCameraEnabled(true);
        }
    }

    private void stopVideoProcessor() {
        videoProcessor.setVirtualCameraEnabled(false);
        videoProcessor.stop();
    }

    private void startAudioEncoder() {
        // Bit 0 of the capture flags chooses custom audio, fed through sendCustomAudioFrame, over
        // the encoder's own input.
        boolean useCustomAudioCapture = (config.customCaptureFlags & 1) != 0;
        audioPusher.start(config.audioSampleRate, config.audioChannels, useCustomAudioCapture);
    }

    private void stopAudioEncoder() {
        audioPusher.stop();
    }

    private void startReporter() {
        // A new reporter per push, seeded with the stream key, bitrate, sample rate, size and URL
        // as they stand at start.
        reporter = new Logger(appContext);
        reporter.setStreamId(streamId);
        reporter.setVideoBitrate(config.videoBitrate);
        reporter.setAudioSampleRate(config.audioSampleRate);
        reporter.setVideoResolution(config.videoWidth, config.videoHeight);
        reporter.setUrl(streamUrl);
        reporter.start();
    }

    private void stopReporter() {
        if (reporter != null) {
            reporter.stop();
        }
    }

    private void scheduleStatsReport() {
        statsEnabled = true;
        // Removing any queued task first keeps a single reporting chain when startPush runs twice.
        mainHandler.removeCallbacks(statsTask);
        mainHandler.postDelayed(statsTask, 2_000);
    }

    private void disableStats() {
        statsEnabled = false;
    }

    private void reportStats() {

        // Collects the status for this key before the counters below are read.
        com.tencent.liteav.StatusCollector.collect(streamId, null);

        // 音频相关
        int audio_bitrate = TXCStatus.getInt(streamId, 7002);
        // 视频相关:
        int video_bitrate = TXCStatus.getInt(streamId, 7001);
        double video_fps = TXCStatus.getDouble(streamId, 4001);
        // A frame rate under 1 is reported as 15.
        if (video_fps < 1) {
            video_fps = 15;
        }

        int audioBitrate = audio_bitrate;
        int videoBitrate = video_bitrate;
        double fps = video_fps;

        int[] cpuData = ArabicDigitConverter.getCpuUsage();
        if (cpuData != null && cpuData.length == 2) {
            // Integer division drops the last digit: a reading of 235 becomes 23.
            statistics.appCpu = cpuData[0] / 10;
            statistics.systemCpu = cpuData[1] / 10;
        }

        // Width and height come from the video processor, not from config, so they show its own
        // reported size.
        if (videoProcessor != null) {
            statistics.width = videoProcessor.getVideoWidth();
            statistics.height = videoProcessor.getVideoHeight();
        }

        statistics.fps = (int) fps;
        statistics.videoBitrate = videoBitrate;
        statistics.audioBitrate = audioBitrate;
        if (observer != null) {
            observer.onStatisticsUpdate(statistics);
        }

        if (reporter != null) {
            reporter.updateStatus();
        }

        // The next run is queued only while stats are on, so disableStats stops the cycle after at
        // most one more run.
        if (statsEnabled) {
            mainHandler.postDelayed(statsTask, 2_000);
        }
    }

    private static void initMonitorByStreamId(String streamUrl) {
        String streamId = parseStreamId(streamUrl);
        // When parsing fails or gives an empty id, the whole URL is used, so Monitor.init always
        // gets a non-empty value.
        streamId = (TextUtils.isEmpty(streamId)) ? streamUrl : streamId;
        TXCLog.i(TAG, "initMonitorByStreamId: streamId: " + streamId);
        Monitor.init(streamId, 0, "");
    }

    public static void initMonitor(String url) {
        if (url == null) {
            return;
        }
        if (url.startsWith("rtmp://")) {
            initMonitorByStreamId(url);
        } else {
            TXCLog.i(TAG, "initMonitor\uff1a init default monitor.");
            Monitor.init(url, 0, "");
        }
    }

    private void logInfo(String info) {
        // The hash code in each line tells apart the log output of different pusher objects.
        TXLog.i(TAG, "v2_api_simple_pusher(" + hashCode() + ") " + info);
    }

    private void logError(String err) {
        TXLog.e(TAG, "v2_api_simple_pusher(" + hashCode() + ") " + err);
    }
}
