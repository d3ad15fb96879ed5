/*
 * Property read with no arguments, through get() or as a Function0, that exposes its delegate and
 * getter.
 */
package app.reflect;

public interface KProperty0<V> extends KProperty<V>, kotlin.jvm.functions.Function0<V> {

   V get() ;

   Object getDelegate() ;

   Getter<V> getGetter() ;

   public interface Getter<V> extends Accessor<V>, kotlin.jvm.functions.Function0<V> {

   }
}
