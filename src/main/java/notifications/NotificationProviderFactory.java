package notifications;

import android.content.Context;

import androidx.arch.cx.weather.notification.NotificationProvider1;
import androidx.arch.cx.weather.notification.NotificationProvider2;
import androidx.arch.cx.weather.notification.NotificationProvider3;
import androidx.arch.cx.weather.notification.NotificationProvider4;

import provider.AbstractNotificationProvider;

/**
 * Picks the notification style the user chose (AppPreferences.getStartupMode(): the index of the style rows in
 * ui2.WeatherFragment). Styles 1-4 have their providers (1: daily rows hk/hd, 2: hourly rows hl/ha, 3: hm/hd,
 * 4: hourly chart); style 0's own provider (preview layout hv) is not in the tree, so it gets style 1.
 * Every style posts under the service's notification id 19.
 */
public final class NotificationProviderFactory {
    public static final int NOTIFICATION_ID = 19;

    private NotificationProviderFactory() {
    }

    public static AbstractNotificationProvider createProvider(Context context, int style, String channelId) {
        switch (style) {
            case 2:
                return new NotificationProvider2(context, NOTIFICATION_ID, channelId);
            case 3:
                return new NotificationProvider3(context, NOTIFICATION_ID, channelId);
            case 4:
                return new NotificationProvider4(context, NOTIFICATION_ID, channelId);
            default:
                return new NotificationProvider1(context, NOTIFICATION_ID, channelId);
        }
    }
}
