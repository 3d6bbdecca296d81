package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A Quran topic: its names in English and Indonesian, its category, its image and the verses it gathers.
 * Its columns are those of the TOPIC table as TopicDao reads and writes them.
 */
@Entity(tableName = "TOPIC")
public class Topic implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "TOPIC_ID")
    int topicId;
    @ColumnInfo(name = "TOPIC_NAME_EN")
    String topicNameEn;
    @ColumnInfo(name = "TOPIC_NAME_IN")
    String topicNameIn;
    @ColumnInfo(name = "CLICK_COUNT")
    long clickCount;
    @ColumnInfo(name = "IMAGE_URL")
    String imageUrl;
    @ColumnInfo(name = "CATEGORY_ID")
    int categoryId;
    @ColumnInfo(name = "CATEGORY_NAME_EN")
    String categoryNameEn;
    @ColumnInfo(name = "CATEGORY_NAME_IN")
    String categoryNameIn;
    @ColumnInfo(name = "IMAGE")
    byte[] image;
    @ColumnInfo(name = "HAS_IMAGE")
    boolean hasImage;
    @ColumnInfo(name = "VERSES")
    String verses;

    public Topic() {
    }

    @Ignore
    public Topic(Long id, int topicId, String topicNameEn, String topicNameIn, long clickCount, String imageUrl, int categoryId, String categoryNameEn, String categoryNameIn, byte[] image, boolean hasImage, String verses) {
        this.id = id;
        this.topicId = topicId;
        this.topicNameEn = topicNameEn;
        this.topicNameIn = topicNameIn;
        this.clickCount = clickCount;
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameIn = categoryNameIn;
        this.image = image;
        this.hasImage = hasImage;
        this.verses = verses;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicNameEn() {
        return topicNameEn;
    }

    public void setTopicNameEn(String topicNameEn) {
        this.topicNameEn = topicNameEn;
    }

    /** The name in the app's language: Indonesian for an Indonesian locale, English otherwise. */
    public String getTopicName() {
        String lang = java.util.Locale.getDefault().getLanguage();
        return ("in".equals(lang) || "id".equals(lang)) && topicNameIn != null ? topicNameIn : topicNameEn;
    }

    public String getTopicNameIn() {
        return topicNameIn;
    }

    public void setTopicNameIn(String topicNameIn) {
        this.topicNameIn = topicNameIn;
    }

    public long getClickCount() {
        return clickCount;
    }

    public void setClickCount(long clickCount) {
        this.clickCount = clickCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameIn() {
        return categoryNameIn;
    }

    public void setCategoryNameIn(String categoryNameIn) {
        this.categoryNameIn = categoryNameIn;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public boolean getHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public String getVerses() {
        return verses;
    }

    public void setVerses(String verses) {
        this.verses = verses;
    }

}
