/*
 * Holds the parameters of one download as public mutable fields: the source, request headers, a
 * resume flag, a zoom factor, a secure flag, the destination file and a tag. One constructor takes
 * a URL as the source, and the other takes a buffered stream that is already open.
 */
package app.download;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

/**
 * 一个下载请求将会包含的一些信息
 */
 public class DownloadRequest{

        public String url;
        public Map<String,String> headers;
        public boolean resumable;
        /**
         * Both constructors overwrite this default with their zoom argument.
         */
        public float zoom = 1.0f;
        public boolean secure;
        public File target;
        public String tag;
        public BufferedInputStream source;

        public DownloadRequest(String url,Map<String,String> headers,boolean resumable,float zoom,boolean secure,File target,String tag){

            this.url = url;
            this.headers = headers;
            this.resumable = resumable;
            this.zoom = zoom;
            this.secure = secure;
            this.target = target;
            this.tag = tag;
        }

    /**
     * This constructor leaves url null, so the stream is the only source on a request built this
     * way.
     */
    public DownloadRequest(BufferedInputStream source,Map<String,String> headers,boolean resumable,float zoom,boolean secure,File target,String tag){

        this.headers = headers;
        this.resumable = resumable;
        this.zoom = zoom;
        this.secure = secure;
        this.target = target;
        this.tag = tag;
        this.source = source;
    }


}
