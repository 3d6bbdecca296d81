package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A category of Quran topics, with its names in English and Indonesian and how often it was opened.
 * Its columns are those of the CATEGORY table as CategoryDao reads and writes them.
 */
@Entity(tableName = "CATEGORY")
public class Category implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "CATEGORY_ID")
    int categoryId;
    @ColumnInfo(name = "CATEGORY_NAME_EN")
    String categoryNameEn;
    @ColumnInfo(name = "CATEGORY_NAME_IN")
    String categoryNameIn;
    @ColumnInfo(name = "CLICK_COUNT")
    long clickCount;

    public Category() {
    }

    @Ignore
    public Category(Long id, int categoryId, String categoryNameEn, String categoryNameIn, long clickCount) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameIn = categoryNameIn;
        this.clickCount = clickCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /** The name in the app's language: Indonesian for an Indonesian locale, English otherwise (as Topic.getTopicName). */
    public String getCategoryName() {
        String lang = java.util.Locale.getDefault().getLanguage();
        return ("in".equals(lang) || "id".equals(lang)) && categoryNameIn != null ? categoryNameIn : categoryNameEn;
    }

    public String getCategoryNameIn() {
        return categoryNameIn;
    }

    public void setCategoryNameIn(String categoryNameIn) {
        this.categoryNameIn = categoryNameIn;
    }

    public long getClickCount() {
        return clickCount;
    }

    public void setClickCount(long clickCount) {
        this.clickCount = clickCount;
    }

    public void __setDaoSession(Object daoSession) {
    }

}
