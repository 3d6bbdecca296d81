/*
 * Holds seven long values addressed by the integer type codes 101 to 107, plus a separate
 * beforeTime value. The object is Serializable, and its getters and setters are the only way the
 * class reads or writes the array.
 */
package co.rendavo.android.module.prayertime.data.model;

import java.io.Serializable;

/**
 * @Package co.rendavo.android.module.prayertime.data.model
 */
public class PrayerTimeFixInfo implements Serializable {
    /**
     * Slot i holds the value for type code 101+i. Every slot starts at 0.
     */
    long[] prayerTime = new long[7];
    long beforeTime = 0;

    /**
     * Maps a type code to its slot, so 104 reads prayerTime[3]. Any code outside 101–107 returns
     * 0, so a 0 result cannot tell an unset slot from an unknown code.
     */
    public long getPrayerTimeByType(int type) {
        switch (type) {
            case 101:
                return prayerTime[0];
            case 102:
                return prayerTime[1];
            case 103:
                return prayerTime[2];
            case 104:
                return prayerTime[3];
            case 105:
                return prayerTime[4];
            case 106:
                return prayerTime[5];
            case 107:
                return prayerTime[6];
            default:
                break;
        }
        return 0;
    }

    /**
     * Uses the same code-to-slot mapping as the getter. An unknown code falls to default and
     * changes nothing.
     */
    public void setPrayerTimeByType(int type, long time) {
        switch (type) {
            case 101:
                prayerTime[0] = time;
                break;
            case 102:
                prayerTime[1] = time;
                break;
            case 103:
                prayerTime[2] = time;
                break;
            case 104:
                prayerTime[3] = time;
                break;
            case 105:
                prayerTime[4] = time;
                break;
            case 106:
                prayerTime[5] = time;
                break;
            case 107:
                prayerTime[6] = time;
                break;
            default:
                break;
        }

    }

    @Override
    public String toString() {
        // Joins all seven slots with commas and no trailing comma, giving "0,0,0,0,0,0,0" for a
        // new object. beforeTime is left out.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 7; i++) {
            stringBuffer.append(prayerTime[i] + (i == 6 ? "" : ","));
        }
        return stringBuffer.toString();
    }

    public long getBeforeTime() {
        return beforeTime;
    }

    public void setBeforeTime(long beforeTime) {
        this.beforeTime = beforeTime;
    }
}
