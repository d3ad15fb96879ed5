package condition;

/**
 * Something that holds or not at the time it is asked.
 */
public interface Condition {

    boolean isMet();
}
