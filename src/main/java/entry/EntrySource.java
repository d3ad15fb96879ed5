package entry;

/**
 * Where an EntryGroup item comes from; an item only holds it and hands it on.
 */
public interface EntrySource {
}
