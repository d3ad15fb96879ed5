package app.reflect;

import kotlin.Unit;

/**
 * V does not reach the supertype; the function type argument is always Unit.
 */
public interface NoArgFunction<V> extends KFunction<Unit> {

}
