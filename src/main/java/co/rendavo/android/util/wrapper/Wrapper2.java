/*
 * Generic two-value holder with Lombok-generated accessors, equality, a constructor and a
 * prefilled builder.
 */
package co.rendavo.android.util.wrapper;

import java.io.Serializable;

@lombok.Data
@lombok.AllArgsConstructor
@lombok.Builder(toBuilder = true)
public class Wrapper2<E1, E2> implements Serializable{
    private E1 entity1;
    private E2 entity2;
}
