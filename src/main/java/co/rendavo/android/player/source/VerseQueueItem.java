/*
 * Plays one Quran verse from a locally stored MP3 as a playlist entry. setCacheKey must be called
 * before prepare, because prepare turns the key into a file path through VerseMp3Repo and hands
 * that path to the MediaPlayer.
 */
package co.rendavo.android.player.source;

import android.media.MediaPlayer;

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo;
import co.rendavo.android.player.PlaylistSource.PlaylistItem;
import co.rendavo.android.storage.db.entity.Verse;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import java.io.IOException;

import logging.Logger;

public class VerseQueueItem extends PlaylistItem<Verse> {
    private String cacheKey;
    @Override
    public void prepare(MediaPlayer mediaPlayer) throws IOException {
        // Looks the path up separately for the log line and for the data source, so both show the
        // same key.
        Logger.tag("FileDownloadTaskx").log(getMedia().getChapterId() +"-"+ getMedia().getVerseId() + " mp3CacheKey: " + cacheKey + " path: "+ VerseMp3Repo.INSTANCE.getFilePath(cacheKey));

        mediaPlayer.setDataSource(VerseMp3Repo.INSTANCE.getFilePath(cacheKey));
    }

    @Override
    public boolean isSameTask(PlaylistItem item) {

        // Items of any other type never match, even when they would wrap the same verse.
        if(!(item instanceof VerseQueueItem)){
            return false;
        }
        VerseQueueItem task = (VerseQueueItem)item;
        // Two items are the same task when chapter id and verse id both match; cacheKey is not
        // compared.
        return  task.getMedia().getChapterId() == getMedia().getChapterId()
                    && task.getMedia().getVerseId() == getMedia().getVerseId();
    }


    @Override
    public void cancel() {
        // Cancelling only records a PLAY analytics event whose target is "chapter:verse", for
        // example "2:255".
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.PLAY)
                .target(SC.TARGET_TYPE.VERSE_ID, getMedia().getChapterId()+":"+getMedia().getVerseId()).build());

    }

    public VerseQueueItem(Verse verse) {
        super(verse);
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
