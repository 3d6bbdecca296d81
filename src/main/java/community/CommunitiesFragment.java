/*
 * Shows the community card list and reports how long it stayed visible. onStart stamps the
 * elapsed-real-time clock, and onStop hands the difference to reportPageTime. That method logs the
 * interval to the analytics service together with the recommend ID of the first snapshot the
 * presenter holds. Read-status events from the event bus are passed to updateReadStatus on the
 * main thread.
 */
package community;

import android.os.Bundle;
import android.os.SystemClock;

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.data.CardSnapshoot;
import co.rendavo.android.event.Account;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.BaseCardListFragment;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.CardListPresenter;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

public class CommunitiesFragment extends BaseCardListFragment {

    private long lastResumeTime;

    /**
     * Sends the time since the last stamp and restarts the stamp. For a start at 10000 ms and a
     * stop at 25000 ms, D becomes 15000; RD is empty when there is no first snapshot.
     */
    private void reportPageTime() {
        long curTime = SystemClock.elapsedRealtime();
        long pageTime = curTime - lastResumeTime;
        lastResumeTime = curTime;
        // Zero-length visits produce no log entry.
        if (curTime != 0 && pageTime != 0) {
            List<CardSnapshoot> snapshots = presenter.getSnapshots();
            String recommendID = "";
            if (snapshots != null && snapshots.size() > 0) {
                if (snapshots.get(0) != null) {
                    recommendID = snapshots.get(0).getRecommendID();
                }
            }

            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_LEAVE)
                    .location(SC.LOCATION.R_COMMUNITY).reserved(String.format("{\"D\":\"%s\",\"RD\":\"%s\",\"CH\":\"%s\"}", pageTime, recommendID + "", "0")).build());
            Logger.tag("CommunitiesFragment").d("reportPageTimeLog %s", pageTime);
        }
    }

    /**
     * The CARD_TYPE argument is what CommunityCardPresenter reads to choose which cards to load.
     */
    public static CommunitiesFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("CARD_TYPE", type);
        CommunitiesFragment fragment = new CommunitiesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        lastResumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onStop() {
        super.onStop();
        reportPageTime();
    }

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    public void setPresenter(CardListPresenter presenter) {
    }

    @Override
    public String getListTag() {
        return "CommunitiesFragment";
    }

    @Override
    protected List<CardSnapshoot> getSnapshots() {
        return presenter.getSnapshots();
    }

    @Override
    public SC.LOCATION getLocation() {
        return SC.LOCATION.R_COMMUNITY;
    }

    @Override
    public void finishLoad(boolean hasLoadAll, boolean forceRefresh) {
        super.finishLoad(hasLoadAll, forceRefresh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadStatusRefresh(Account.ReadStatusRefresh event){
        updateReadStatus(event);
    }

}
