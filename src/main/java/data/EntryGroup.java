/*
 * Plain data holder for a titled list of entries. Each Item carries an id, a kind and a source,
 * plus either a name or a label and description, depending on which constructor built it.
 */
package data;

import java.util.List;

import entry.EntrySource;

public class EntryGroup {
    public String title;
    public List<Item> entries;

    public static class Item{
        public int id;
        public int kind;
        public String name;
        public EntrySource source;
        public String label;
        public String description;

        /**
         * Leaves label and description null; the other constructor leaves name null.
         */
        public Item(int id, int kind, String name, EntrySource source) {
            this.id = id;
            this.kind = kind;
            this.name = name;
            this.source = source;
        }

        public Item(int id, int kind, String label, String description, EntrySource source) {
            this.id = id;
            this.kind = kind;
            this.label = label;
            this.description = description;
            this.source = source;
        }
    }
}
