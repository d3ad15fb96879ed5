/*
 * Unchecked error for a native library missing from the app's APKs.
 */
package app.nativelib;

import java.util.Arrays;

public class LibraryNotFoundException extends RuntimeException {

   public LibraryNotFoundException(String libraryName , String[] abis , String[] supAbis){
      // Message example: Could not find 'libx.so'. Looked for: [arm64-v8a], but only found: [x86].
      super(new StringBuilder().append("Could not find '").append(libraryName).append("'. Looked for: ").append(Arrays.toString(abis)).append(", but only found: ").append(Arrays.toString(supAbis)).append(".").toString());
   }
}
