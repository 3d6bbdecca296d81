/*
 * A serializable contact with avatar, name and phone, plus an invited flag that can be changed.
 */
package co.rendavo.android.module.friends.data;

import java.io.Serializable;

public interface ContactItem extends Serializable {
    String avatar();

    String name();

    String phone();

    boolean invited();

    void setInvited(boolean invited);
}
