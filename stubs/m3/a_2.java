// Stand-in for AppUpdate's Constant under its shortened name (library not served): the FileProvider authority the apk is shared through.
package m3;

public class a_2 {
    /** FileProvider authority, "<package>.fileProvider". */
    public static String a = "";
}
