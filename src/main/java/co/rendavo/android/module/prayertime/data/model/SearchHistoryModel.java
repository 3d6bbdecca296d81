/*
 * Lombok generates getters, setters, a builder and equals/hashCode over all five fields. Two
 * entries with the same time, texts, placeId and info therefore compare equal.
 */
package co.rendavo.android.module.prayertime.data.model;

import com.lanrozo.prayer.location.AILocationInfo;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
public class SearchHistoryModel implements Serializable {
    private long time;
    private String content;
    private String subContent;
    private String placeId;
    private AILocationInfo info;
}
