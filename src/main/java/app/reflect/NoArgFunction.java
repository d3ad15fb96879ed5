package app.reflect;

import nh.n_2;

/**
 * V does not reach the supertype; the function type argument is always n_2.
 */
public interface NoArgFunction<V> extends KFunction<n_2> {

}
