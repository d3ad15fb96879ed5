/*
 * Finds a native library inside the app's installed APKs by reading the base and split APKs
 * directly as zip archives, in the order getApkPaths gives. findNativeLibrary returns the first
 * lib/<abi>/<name> entry together with its still-open archive. listNativeLibraryNames reports
 * which ABI directories contain the library. APKs that fail to open are skipped silently.
 */
package app.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.nativelib.c_2;
import app.nativelib.f_2;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryFinder implements c_2 {

   /**
    * Pairs a found entry with the archive it came from, which is still open; whoever receives it
    * reads through zipFile and must close it.
    */
   public static class LibraryEntry {

      public ZipEntry zipEntry;

      public ZipFile zipFile;

      public LibraryEntry(final ZipFile zipFile , final ZipEntry zipEntry){
         super();
         this.zipFile = zipFile;
         this.zipEntry = zipEntry;
      }
   }

   public NativeLibraryFinder(){
      super();
   }

   /**
    * Base APK comes first and splits follow: two splits give three paths, and no splits give only
    * sourceDir.
    */
   public final String[] getApkPaths(final Context context){
      ApplicationInfo applicationInfo;
      applicationInfo = context.getApplicationInfo() ;
      String[] splitSourceDirs = applicationInfo.splitSourceDirs;
      if (splitSourceDirs != null && splitSourceDirs.length != 0) {
         String[] apkPaths;
         apkPaths = new String[(splitSourceDirs.length + 1)] ;
         apkPaths[0] = applicationInfo.sourceDir;
         System.arraycopy(splitSourceDirs,0,apkPaths,1,splitSourceDirs.length) ;
         return apkPaths;
      }
      return new String[]{applicationInfo.sourceDir};
   }

   /**
    * Search goes APK by APK, and within each APK through abis in order, so an earlier ABI wins
    * within an APK. Returns null if no APK opens or none holds the entry, and also when abis is
    * empty.
    */
   public final LibraryEntry findNativeLibrary(final Context context , final String[] abis , final String libraryName , final f_2 loader){
      for (String apkPath : getApkPaths(context)) {
         ZipFile zipFile = null;
         // up to five attempts to open the APK
         int attempt = 0;
         while (true) {
            if (attempt >= 5) {
               break;
            }
            attempt++;
            try {
               // Mode 1 is ZipFile.OPEN_READ; each IOException uses up one of the attempts.
               zipFile = new ZipFile(new File(apkPath),1);
            } catch (IOException e) {
               continue;
            }
            break;
         }
         if (zipFile != null) {
            // up to five passes over the requested ABIs
            int pass = 0;
            while (true) {
               if (pass >= 5) {
                  break;
               }
               pass++;
               for (int abiIndex = 0; abiIndex < abis.length; ++abiIndex) {
                  // With separator '/', ABI arm64-v8a and name libfoo.so, this builds
                  // lib/arm64-v8a/libfoo.so.
                  String entryPath = new StringBuilder().append("lib").append(File.separatorChar).append(abis[abiIndex]).append(File.separatorChar).append(libraryName).toString();
                  // A null loader throws here, but only after an APK has opened and abis is
                  // non-empty.
                  Objects.requireNonNull(loader);
                  String.format(Locale.US,"Looking for %s in APK %s...",entryPath,apkPath) ;
                  ZipEntry zipEntry = zipFile.getEntry(entryPath) ;
                  if (zipEntry != null) {
                     return new LibraryEntry(zipFile,zipEntry);
                  }
               }
            }
            try {
               zipFile.close() ;
            } catch (IOException e) {
            }
         }
      }
      return null;
   }

   public final String[] listNativeLibraryNames(final Context context , final String libraryName){
      Pattern pat;
      // Group 1 captures the ABI directory, so lib/x86/libfoo.so yields x86. Results are merged
      // across APKs without duplicates and in no set order, and each APK gets only one open
      // attempt.
      pat = Pattern.compile(new StringBuilder().append("lib").append(File.separatorChar).append("([^\\").append(File.separatorChar).append("]*)").append(File.separatorChar).append(libraryName).toString()) ;
      HashSet<String> hashStr = new HashSet<>();
      for (String path : getApkPaths(context)) {
         ZipFile zf;
         try {
            zf = new ZipFile(new File(path),1);
         } catch (IOException e) {
            continue;
         }
         Enumeration<? extends ZipEntry> es = zf.entries();
         while (es.hasMoreElements()) {
            Matcher matcher = pat.matcher(es.nextElement().getName());
            if (matcher.matches()) {
               hashStr.add(matcher.group(1));
            }
         }
         try {
            zf.close() ;
         } catch (IOException e) {
         }
      }
      return (String[])hashStr.toArray(new String[hashStr.size()]);
   }
}
