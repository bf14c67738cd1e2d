package provider;

import android.app.Notification;
import android.content.Context;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.core.app.NotificationCompat;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import java.util.List;

import checks.Preconditions;

/**
 * Shared base of the ongoing weather notification's styles (androidx.arch.cx.weather.notification.NotificationProvider1-4),
 * chosen by notifications.NotificationProviderFactory. It holds the context, the notification id and channel, and one
 * NotificationCompat.Builder set up the way NotificationService sets up its own placeholder notification (silent, ongoing,
 * lowest priority, tap opens MainActivity); each style puts its RemoteViews on that builder and builds it.
 */
public abstract class AbstractNotificationProvider {
    private final Context context;
    private final int notificationId;
    private final String channelId;
    private final NotificationCompat.Builder builder;

    public AbstractNotificationProvider(Context context, int notificationId, String channelId) {
        Preconditions.checkNotNullParameter(context, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(channelId, Preconditions.decode(""));
        this.context = context;
        this.notificationId = notificationId;
        this.channelId = channelId;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.mipmap.d9);
        builder.setContentIntent(MainActivity.launcher.createPendingIntent(context, Preconditions.decode("")));
        builder.setSound(null);
        builder.setVibrate(null);
        builder.setOngoing(true);
        builder.setPriority(-2);
        this.builder = builder;
    }

    public final Context getContext() {
        return context;
    }

    public final int getNotificationId() {
        return notificationId;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public abstract Notification provideNotification(CurrentConditionsModel currentConditions, List<ForecastsHourlyModel> hourlyForecasts,
            ForecastsDailyModel dailyForecasts, GeoPositionModel geoPosition);
}
