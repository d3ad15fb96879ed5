/*
 * Readable property that also exposes a setter taking the new value and returning Unit.
 */
package app.reflect;

import kotlin.Unit;

public interface KMutableProperty<V> extends KProperty0<V>, KProperty<V> {

   public interface Setter<V> extends NoArgFunction<V>, kotlin.jvm.functions.Function1<V, Unit> {

   }

   Setter<V> getSetter() ;
}
