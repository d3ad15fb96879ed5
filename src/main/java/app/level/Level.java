package app.level;

public class Level {
    public final static Level NONE = new Level(0, false);
    public final static Level LOW = new Level(2, false);
    public final static Level MEDIUM = new Level(4, false);
    public final static Level HIGH = new Level(6, false);
    public final static Level MAX = new Level(9, true);

    public final static Level[] VALUES;

    static {
        Level ONE_EX = new Level(1, true);
        Level THREE_EX = new Level(3, true);
        Level FIVE_EX = new Level(5, true);
        Level SEVEN_EX = new Level(7, true);
        Level EIGHT_IN = new Level(8, false);
        Level TEN_IN = new Level(10, false);
        Level TEN_EX = new Level(10, true);
        // Entries 0 to 10 sit at the index equal to their level, which lower() relies on. Only the
        // last entry, exclusive 10, breaks that pattern.
        VALUES = new Level[] { NONE, ONE_EX, LOW, THREE_EX, MEDIUM, FIVE_EX, HIGH,
                SEVEN_EX, EIGHT_IN, MAX, TEN_IN, TEN_EX };
    }

    public final int level;
    public final boolean exclusive;

    public Level(int level, boolean exclusive) {
        this.level = level;
        this.exclusive = exclusive;
    }

    /**
     * A lower number covers a higher one. At an equal number, only an inclusive level or the MAX
     * instance covers. MAX is matched by identity, so new Level(9, true) does not count. For
     * example, LOW covers HIGH, but FIVE_EX does not cover FIVE_EX.
     */
    public boolean covers(Level level) {
        return this.level < level.level ||
                (this.level == level.level && (!exclusive || MAX == this));
    }

    /** For an exclusive level, the next lower inclusive level, or NONE if there is none. */
    public Level lower() {
        if (exclusive) {
            // This reads the entry one number down, stepping further down past exclusive entries,
            // so THREE_EX gives LOW and MAX gives EIGHT_IN.
            // An exclusive level 0 would index -1 and throw.
            int i = this.level - 1;
            while (i > 0 && VALUES[i].exclusive) {
                i--;
            }
            Level level = VALUES[i];
            return level.exclusive ? NONE : level;
        }
        return this;
    }
}
