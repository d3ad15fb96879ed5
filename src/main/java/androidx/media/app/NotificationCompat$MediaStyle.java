package androidx.media.app;

import androidx.core.app.NotificationCompat;

/**
 * Declares no members of its own; all behavior comes from NotificationCompat.Style.
 */
public class NotificationCompat$MediaStyle extends NotificationCompat.Style {
}
