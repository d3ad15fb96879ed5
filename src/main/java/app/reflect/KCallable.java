package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * call takes arguments by position, callBy takes a map keyed by parameter.
 */
public interface KCallable<R> extends di.a_2 {

   R call(Object... args) ;

   R callBy(Map<Object, ? extends Object> args) ;

   List<Object> getParameters() ;

   di.j_2 getReturnType() ;

   List<Object> getTypeParameters() ;

   Visibility getVisibility() ;

   boolean isAbstract() ;

   boolean isFinal() ;

   boolean isOpen() ;

   boolean isSuspend() ;
}
