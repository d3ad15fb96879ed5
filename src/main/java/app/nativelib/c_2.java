package app.nativelib;

/**
 * Lost name of the library-installer role NativeLibraryFinder plays; the code calls nothing on it.
 */
public interface c_2 {
}
