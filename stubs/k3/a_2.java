// Stand-in for AppUpdate's BaseHttpDownloadManager under its shortened name (library not served): a running apk download that can be cancelled.
package k3;

public abstract class a_2 {
    /** cancel(): stops the download. */
    public abstract void b();
}
