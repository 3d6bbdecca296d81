package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The preview of a link shown in a chat message (table LINK_PREVIEW_ENTITY, one row per URL): its
 * title, description, image, domain and icon, plus extra data as JSON. A null id lets SQLite
 * assign one on insert.
 */
@Entity(indices = @Index(value = "URL", unique = true), tableName = "LINK_PREVIEW_ENTITY")
public class LinkPreviewEntity {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long id;

    @ColumnInfo(name = "URL")
    private String url;

    @ColumnInfo(name = "TITLE")
    private String title;

    @ColumnInfo(name = "DESCRIPTION")
    private String description;

    @ColumnInfo(name = "IMAGE_URL")
    private String imageUrl;

    @ColumnInfo(name = "DOMAIN")
    private String domain;

    @ColumnInfo(name = "EXT_JSON")
    private String extJson;

    @ColumnInfo(name = "SHORT_CUT_ICON")
    private String shortCutIcon;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getExtJson() { return extJson; }
    public void setExtJson(String extJson) { this.extJson = extJson; }
    public String getShortCutIcon() { return shortCutIcon; }
    public void setShortCutIcon(String shortCutIcon) { this.shortCutIcon = shortCutIcon; }
}
