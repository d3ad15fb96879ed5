/*
 * Tagged logger that filters messages by a global minimum level, joins its arguments into one
 * message and hands it to every registered LogPrinter. A default printer that routes to
 * android.util.Log is added in the static initializer, and more printers can join the shared set
 * at any time.
 */
package location.request;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TagLogger {
    public String tag = null;

    // Lowest level that is printed: 0 verbose, 1 info, 2 warn, 3 error
    public static int level = 3;

    /**
     * A copy-on-write set lets printers be added or removed while log iterates over it.
     */
    public static Set<LogPrinter> listeners = new CopyOnWriteArraySet<>();

    public static LogPrinter printer = new LogPrinter() {
        @Override
        public void print(int level, String tag, String msg, Throwable throwable) {
            // Levels outside 0 to 3 match no case and are dropped by this printer.
            switch (level){
                case 0:
                    Log.v(tag,msg,throwable);
                    break;
                case 1:
                    Log.i(tag,msg,throwable);
                    break;
                case 2:
                    Log.w(tag,msg,throwable);
                    break;
                case 3:
                    Log.e(tag,msg,throwable);
                    break;
            }
        }
    };

    static {
        listeners.add(printer);
    }

    public TagLogger(String tag){
        this.tag = tag;
    }

    public final String log(int level, Object... objects){
        // Returns null without printing when the level is below the global minimum or no printer
        // is registered; with the default 3, log(2, ...) is skipped because 3 > 2.
        if(TagLogger.level > level || listeners.size() <= 0){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Throwable throwable = null;
        // Each argument is stringified, null included, and followed by a space before the result
        // is trimmed; e.g. ("x", null) gives "x null". A Throwable is printed and also passed on,
        // and the last one wins.
        for(Object o:objects){
            if(o instanceof Throwable){
                throwable = (Throwable) o;
            }
            sb.append(String.valueOf(o));
            sb.append(" ");
        }
        String in = sb.toString().trim();
        for(LogPrinter listener:listeners){
            listener.print(level,tag,in,throwable);
        }
        return in;
    }

    public interface LogPrinter {
        void print(int level,String tag,String msg,Throwable th);
    }
}
