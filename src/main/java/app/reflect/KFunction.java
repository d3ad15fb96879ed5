/*
 * Callable that is also a Kotlin function value.
 */
package app.reflect;

public interface KFunction<R> extends KCallable<R>, kotlin.Function<R> {

   @Override
   boolean isSuspend() ;
}
