/*
 * Callback pair reporting whether a native library load succeeded or failed.
 */
package app.nativelib;

public interface LibraryLoadListener {

   public void onLoaded() ;

   public void onError(Throwable error) ;
}
