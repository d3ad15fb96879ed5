/*
 * Lists four component kinds: base, sensor, view and output.
 */
package app.display;

public enum ComponentKind {

    BASE,

    SENSOR,

    VIEW,

    OUTPUT,
}
