/*
 * Keeps the account's authorization header value in memory and mirrors it in AppSession under a
 * single key. The constructor registers the instance on the default EventBus and loads the last
 * stored value. KickOut and LogOut events, delivered on the main thread, clear the value.
 * onLoginSuccess stores a new one.
 */
package app.account;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import co.rendavo.android.event.Account.KickOut;
import co.rendavo.android.event.Account.LogOut;
import co.rendavo.android.event.Account.LoginSuccess;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

import storage.AppSession;

public class TokenManager
{
    AppSession prefs;
    String token;

    public TokenManager(AppSession prefs)
    {
        this.prefs = prefs;
        EventBus.getDefault().register(this);
        // Whatever was last written by saveToken, including null after a logout, is what getToken
        // returns until the next change.
        token = prefs.get("co_muslim_tasdfafoasdfkadfebpn", String.class);
    }

    private void saveToken(String newToken)
    {
        // A null token is kept as null rather than prefixed, so a cleared session stores null. A
        // JWT of "abc" is stored as "Bearer abc".
        if (newToken != null)
        {
            newToken = "Bearer " + newToken;
        }

        // the token itself is kept out of the log
        Logger.tag("fbtoken").d("==account token update = %s", newToken == null ? null : "***");
        token = newToken;
        prefs.put("co_muslim_tasdfafoasdfkadfebpn", newToken);
    }

    public void onLoginSuccess(LoginSuccess success)
    {
        Logger.tag("fbtoken").d("==account token = %s", success.getSignAccountBean().getJwtToken() == null ? null : "***");

        saveToken(success.getSignAccountBean().getJwtToken());
    }

    public String getToken()
    {
        return token;
    }

    /**
     * KickOut and LogOut both clear the token the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickOut(KickOut kickOut)
    {
        saveToken(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOut(LogOut logout)
    {
        saveToken(null);
    }
}
