// Stand-in for a renamed ExoPlayer-internal codec selector (not in the served build): scores codecs for a format.
package j7;

public final class CodecSelector {
    private CodecSelector() {
    }

    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }

    public static class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super(cause);
        }
    }
}
