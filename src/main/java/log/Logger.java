package log;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A log sink with one method per level (message plus format arguments), which is also the video
 * player's callback: the player's prepared, enter-full-screen and quit-full-screen events arrive
 * as onPlaybackActive, onFullscreenCheck and onTitleChanged (its extra arguments start with the
 * title), which do nothing unless overridden.
 */
public interface Logger extends VideoAllCallBack {

    void verbose(String message, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);

    void wtf(String message, Object... args);

    void trace(String message, Object... args);

    void fatal(String message, Object... args);

    void notice(String message, Object... args);

    void critical(String message, Object... args);

    void alert(String message, Object... args);

    void emergency(String message, Object... args);

    void severe(String message, Object... args);

    void fine(String message, Object... args);

    void finer(String message, Object... args);

    void finest(String message, Object... args);

    void config(String message, Object... args);

    void print(String message, Object... args);

    void println(String message, Object... args);

    void record(String message, Object... args);

    void json(String message, Object... args);

    void xml(String message, Object... args);

    void event(String message, Object... args);

    default void onPlaybackActive(String url, Object... objects) {
    }

    default void onFullscreenCheck(String url, Object... objects) {
    }

    default void onTitleChanged(String url, Object... objects) {
    }

    @Override
    default void onPrepared(String url, Object... objects) {
        onPlaybackActive(url, objects);
    }

    @Override
    default void onEnterFullscreen(String url, Object... objects) {
        onFullscreenCheck(url, objects);
    }

    @Override
    default void onQuitFullscreen(String url, Object... objects) {
        onTitleChanged(url, objects);
    }
}
