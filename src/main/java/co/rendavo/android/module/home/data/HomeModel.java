/*
 * Base type for every home-page list entry, Serializable so that entries can be serialized.
 */
package co.rendavo.android.module.home.data;

import java.io.Serializable;

/**
 * home page 数据模类
 */

public class HomeModel implements Serializable {
    private static final long serialVersionUID = -4746401212235772303L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeModel)) {
            return false;
        }
        // canEqual accepts every HomeModel, so any two instances compare equal unless a subclass
        // narrows canEqual. The constant hash 1 stays consistent with that.
        return ((HomeModel) o).canEqual(this);
    }

    protected boolean canEqual(Object o) {
        return o instanceof HomeModel;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "HomeModel()";
    }
}
