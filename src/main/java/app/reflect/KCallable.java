/*
 * Reflective callable, invoked through call with positional arguments or through callBy with an
 * argument map, and queried for its parameters, return type, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface KCallable<R> extends kotlin.reflect.KAnnotatedElement {

   R call(Object... args) ;

   R callBy(Map<Object, ? extends Object> args) ;

   List<Object> getParameters() ;

   kotlin.reflect.KType getReturnType() ;

   List<Object> getTypeParameters() ;

   Visibility getVisibility() ;

   boolean isAbstract() ;

   boolean isFinal() ;

   boolean isOpen() ;

   boolean isSuspend() ;
}
