package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

// Stand-in for androidx's NotificationCompat.Builder with the public fields PackageInstallerHelper
// sets (notification, contentTitle, contentText, contentIntent; the real builder keeps them
// package-private, and its setFlag is private); build() hands them to the real one.
public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    /** NotificationCompat keeps at most 5120 characters of a text. */
    public static CharSequence formatText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag) {
        notification.flags |= flag;
    }

    public Notification build() {
        // Only the icon, title, text, intent and flags reach the built notification; other fields
        // set on notification are dropped, although the real builder uses them.
        Notification built = builder.setSmallIcon(notification.icon).setContentTitle(contentTitle)
                .setContentText(contentText).setContentIntent(contentIntent).build();
        built.flags |= notification.flags;
        return built;
    }
}
