package androidx.media.app;

import e1.NotificationStyle;

/**
 * Declares no members of its own; all behavior comes from NotificationStyle.
 */
public class NotificationCompat$MediaStyle extends NotificationStyle {
}
