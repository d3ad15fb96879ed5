/*
 * Callable property that adds const and lateinit checks and a callable Accessor type.
 */
package app.reflect;

public interface KProperty<V> extends KCallable<V> {

   public interface Accessor<V> extends KFunction<V> {

   }

   boolean isConst() ;

   boolean isLateinit() ;
}
