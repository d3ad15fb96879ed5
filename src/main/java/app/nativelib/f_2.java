package app.nativelib;

/**
 * Lost name of the loader a library lookup is made for; the lookup only requires one to be given.
 */
public class f_2 {
}
