package app.nativelib;

import java.util.Arrays;

public class LibraryNotFoundException extends RuntimeException {

   /**
    * Example message: Could not find 'libfoo.so'. Looked for: [arm64-v8a], but only found:
    * [armeabi-v7a].
    */
   public LibraryNotFoundException(String libraryName , String[] abis , String[] supAbis){
      super(android.support.v4.media.d_2.a(androidx.activity.result.d_2.a("Could not find '", libraryName, "'. Looked for: ").append(Arrays.toString(abis)).append(", but only found: "), Arrays.toString(supAbis), "."));
   }
}
