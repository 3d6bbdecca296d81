/*
 * Holds Quran event payloads: a playback chapter switch, the start of a verse download, a download
 * status record with a wrapper around it, and a home card change. Most accessors, equality and
 * builders are generated by Lombok. PlayNewChapter renames its verse property by hand.
 * HomeShowChange spells out its equals, hashCode and builder in full, so any field added there
 * must also be added to each of those methods.
 */
package co.rendavo.android.event;

import co.rendavo.android.module.quran.model.repository.VerseDownloadTag;
import co.rendavo.android.util.filedownload.DownloadParam;

import com.bravevan.quran.model.QuranChapter;
import com.bravevan.quran.model.QuranVerse;

import java.io.Serializable;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Quran-related event.
 */
public abstract class Quran {

    /**
     * 当前播放Chapter切换
     */
    @EqualsAndHashCode
    @NoArgsConstructor
    public static class PlayNewChapter implements Serializable {
        private static final long serialVersionUID = -5034350508820228416L;
        @Getter
        @Setter
        private QuranChapter newChapter;
        /**
         * Exposed as newVerse through the hand-written accessors below instead of a Lombok getter,
         * while Lombok's equals and hashCode still include this field.
         */
        private QuranVerse quranVerse;
        /** 是否自动切换 */
        @Getter
        @Setter
        private boolean autoChangeChapter;

        public PlayNewChapter(QuranChapter newChapter, QuranVerse quranVerse, boolean autoChangeChapter) {
            this.newChapter = newChapter;
            this.quranVerse = quranVerse;
            this.autoChangeChapter = autoChangeChapter;
        }

        public QuranVerse getNewVerse() {
            return quranVerse;
        }

        public void setNewVerse(QuranVerse quranVerse) {
            this.quranVerse = quranVerse;
        }

        /**
         * Reads through the getters and prints the verse under the newVerse label, matching the
         * accessor names.
         */
        @Override
        public String toString() {
            return "Quran.PlayNewChapter(newChapter=" + getNewChapter() + ", newVerse=" + getNewVerse()
                    + ", autoChangeChapter=" + isAutoChangeChapter() + ")";
        }
    }

    public static class StartDownloadVerse implements Serializable {
        private static final long serialVersionUID = -4853150877834972323L;
        /**
         * Public and non-final, so any receiver can read or replace the tag directly; there is no
         * accessor.
         */
        public VerseDownloadTag tag;

        public StartDownloadVerse(VerseDownloadTag tag) {
            this.tag = tag;
        }
    }

    /**
     * Every instance field takes part in the generated constructor, builder, accessors, toString,
     * equals and hashCode; status and progress are raw ints with no range checks here.
     */
    @ToString
    @EqualsAndHashCode
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Setter
    public static class DownloadStatus implements Serializable {
        private static final long serialVersionUID = -4091426149869014003L;
        private DownloadParam param;
        private int status;
        private int progress;
        private long id;
        private boolean canceled;
    }

    @ToString
    @EqualsAndHashCode
    @NoArgsConstructor
    @Setter
    @Getter
    public static class VerseDownloadStatus implements Serializable {
        private static final long serialVersionUID = 5039662638696828280L;
        /**
         * Package-private, so code in other packages uses the Lombok getter and setter; it is null
         * after the no-argument constructor.
         */
        DownloadStatus downloadStatus;
    }

    /**
     * 首页显示的card的变更事件
     */
    @Getter
    @Setter
    @ToString
    public static class HomeShowChange implements Serializable {
        private static final long serialVersionUID = 6880107701165211648L;
        private int cardType;
        private String uniqueCardId;
        private boolean removeImmediately;

        /**
         * Package-private, so code outside this package creates instances only through builder();
         * values are stored unchecked, and a null uniqueCardId is allowed.
         */
        HomeShowChange(int cardType, String uniqueCardId, boolean removeImmediately) {
            this.cardType = cardType;
            this.uniqueCardId = uniqueCardId;
            this.removeImmediately = removeImmediately;
        }

        public static HomeShowChangeBuilder builder() {
            return new HomeShowChangeBuilder();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof HomeShowChange)) {
                return false;
            }
            HomeShowChange other = (HomeShowChange) o;
            // Asking the other object through canEqual lets a subclass that overrides it refuse
            // equality with a plain HomeShowChange, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            }
            if (getCardType() != other.getCardType()) {
                return false;
            }
            // Two null ids compare equal here, which agrees with hashCode, where a null id hashes
            // to 0.
            if (!Objects.equals(getUniqueCardId(), other.getUniqueCardId())) {
                return false;
            }
            return isRemoveImmediately() == other.isRemoveImmediately();
        }

        @Override
        public int hashCode() {
            // Example: cardType 2, uniqueCardId "a" (hash 97), removeImmediately false gives
            // result 61, then 61*59+97=3696, then 3696*59+97=218161; int overflow simply wraps.
            int result = getCardType() + 59;
            long idHash = Objects.hashCode(getUniqueCardId());
            // The id hash is widened to long, so a non-negative hash contributes itself unchanged,
            // while a negative one, being sign-extended, contributes its bitwise complement.
            return (result * 59 + (int) (idHash ^ idHash >>> 32)) * 59 + (isRemoveImmediately() ? 79 : 97);
        }

        protected boolean canEqual(Object other) {
            return other instanceof HomeShowChange;
        }

        /**
         * Any value never set stays 0, null or false. Each call to build() makes a new event from
         * the current values, so one builder can be reused.
         */
        public static class HomeShowChangeBuilder {
            private int cardType;
            private String uniqueCardId;
            private boolean removeImmediately;

            HomeShowChangeBuilder() {
            }

            public HomeShowChangeBuilder cardType(int cardType) {
                this.cardType = cardType;
                return this;
            }

            public HomeShowChangeBuilder uniqueCardId(String uniqueCardId) {
                this.uniqueCardId = uniqueCardId;
                return this;
            }

            public HomeShowChangeBuilder removeImmediately(boolean removeImmediately) {
                this.removeImmediately = removeImmediately;
                return this;
            }

            public HomeShowChange build() {
                return new HomeShowChange(this.cardType, this.uniqueCardId, this.removeImmediately);
            }

            public String toString() {
                return "Quran.HomeShowChange.HomeShowChangeBuilder(cardType=" + this.cardType + ", uniqueCardId=" + this.uniqueCardId + ", removeImmediately=" + this.removeImmediately + ")";
            }
        }
    }

}
