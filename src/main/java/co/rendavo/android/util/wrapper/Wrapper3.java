/*
 * Holds three values of independent types in public fields, with Lombok @Data adding accessors,
 * equals, hashCode and toString.
 */
package co.rendavo.android.util.wrapper;

import java.io.Serializable;

@lombok.Data
public class Wrapper3<E1, E2, E3> implements Serializable{

    /**
     * A fixed serial version keeps stored instances readable after class changes.
     */
    private static final long serialVersionUID = -1999679161256199608L;

    public
    E1 entity1;
    public
    E2 entity2;
    public
    E3 entity3;

    public Wrapper3(E1 entity1, E2 entity2, E3 entity3) {
        this.entity1 = entity1;
        this.entity2 = entity2;
        this.entity3 = entity3;
    }

}
