/*
 * Lets profile rows be serialized and has each report an int view type.
 */
package co.rendavo.android.module.personal.data;

import java.io.Serializable;

public interface UserProfileItem extends Serializable {
    int viewType();
}
