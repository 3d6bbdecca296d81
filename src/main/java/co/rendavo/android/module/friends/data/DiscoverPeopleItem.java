/*
 * Serializable list entry; every entry reports an integer view type code.
 */
package co.rendavo.android.module.friends.data;

import java.io.Serializable;

public interface DiscoverPeopleItem extends Serializable {
    int viewType();
}
