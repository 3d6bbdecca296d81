/*
 * Four-value holder with public fields, Lombok accessors, an all-args constructor and a builder
 * that toBuilder prefills.
 */
package co.rendavo.android.util.wrapper;

import java.io.Serializable;

@lombok.Data
@lombok.AllArgsConstructor
@lombok.Builder(toBuilder = true)
public class Wrapper4<E1, E2, E3, E4> implements Serializable {

    public E1 entity1;
    public E2 entity2;
    public E3 entity3;
    public E4 entity4;
}
