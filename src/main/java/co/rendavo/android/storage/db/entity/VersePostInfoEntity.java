/*
 * Holds one row of the VERSE_POST_INFO_ENTITY table as plain fields with getters and setters,
 * which VersePostInfoEntityDao reads and writes.
 */
package co.rendavo.android.storage.db.entity;

/**
 * Entity mapped to table "VERSE_POST_INFO_ENTITY".
 */
public class VersePostInfoEntity {
    public static final int CARD_TYPE = 21;
    Long id;
    String verseKey;
    String cardId;
    String youtubeKey;

    /**
     * Arguments follow the table's column order, which the DAO's readEntity relies on.
     */
    public VersePostInfoEntity(Long id, String verseKey, String cardId, String youtubeKey) {
        this.id = id;
        this.verseKey = verseKey;
        this.cardId = cardId;
        this.youtubeKey = youtubeKey;
    }

    /**
     * Leaves every field null, so a new entity has no id until it is inserted.
     */
    public VersePostInfoEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getYoutubeKey() {
        return youtubeKey;
    }

    public void setYoutubeKey(String youtubeKey) {
        this.youtubeKey = youtubeKey;
    }

    public String getVerseKey() {
        return verseKey;
    }

    public void setVerseKey(String verseKey) {
        this.verseKey = verseKey;
    }

    @Override
    public String toString() {
        // verseKey and youtubeKey appear quoted, id and cardId unquoted.
        return "VersePostInfoEntity{" +
                "id=" + id +
                ", verseKey='" + verseKey + '\'' +
                ", cardId=" + cardId +
                ", youtubeKey='" + youtubeKey + '\'' +
                '}';
    }
}
