/*
 * Holds the account object of a response, decoded by Gson; its nested ReadBean carries two ints
 * read from quran_duration and quran_session.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

public class UploadQuranReadResult {

    @SerializedName("account")
    private ReadBean account;

    public ReadBean getAccount() {
        return account;
    }

    public void setAccount(ReadBean account) {
        this.account = account;
    }

    /**
     * Being a static nested class, it can be built without an outer instance; both ints are 0 when
     * their keys are missing.
     */
    public static class ReadBean {
        @SerializedName("quran_duration")
        private int quranDuration;
        @SerializedName("quran_session")
        private int quranSession;

        public int getQuranDuration() {
            return quranDuration;
        }

        public int getQuranSession() {
            return quranSession;
        }

        public void setQuranDuration(int quranDuration) {
            this.quranDuration = quranDuration;
        }

        public void setQuranSession(int quranSession) {
            this.quranSession = quranSession;
        }
    }
}
