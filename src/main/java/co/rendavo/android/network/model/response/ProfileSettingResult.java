/*
 * Wraps the settings object Gson reads under the settings key; getSettings returns null when the
 * response lacks that key.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileSettingResult implements Serializable {

    private static final long serialVersionUID = 6422558503735487020L;
    @SerializedName("settings")
    private ProfileSettingBean settings;

    public ProfileSettingBean getSettings() {
        return settings;
    }

    public void setSettings(ProfileSettingBean settings) {
        this.settings = settings;
    }
}
