package app.reflect;

import nh.n_2;

/**
 * Adds a setter to the receiverless KProperty0 view of the same value.
 */
public interface KMutableProperty<V> extends KProperty0<V>, KProperty {

   public interface Setter<V> extends NoArgFunction<V>, xh.l_2<V, n_2> {

   }

   Setter<V> getSetter() ;
}
