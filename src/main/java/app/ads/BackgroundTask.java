package app.ads;

import android.app.Application;

import app.adconfig.AdDisplayManager;
import com.jaldafen.channel.forecast.live.weather.view.TextureVideoView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import events.EventData;
import events.EventListener;

import java.util.List;
import java.util.Map;

public final class BackgroundTask implements Runnable {
    // 类型标识：区分四种任务类型
    public final int taskType;
    // 通用字段：根据任务类型存储不同数据
    public final Object data1;
    public final Object data2;

    // 构造函数：通过数据字段直接创建任务
    public BackgroundTask(Object data1, Object data2, int taskType) {
        this.taskType = taskType;
        this.data1 = data1;
        this.data2 = data2;
    }

    @Override
    public void run() {
        try {
            switch (taskType) {
                case 0:
                    Application application = (Application) data1;
                    List<String> deviceIds = (List<String>) data2;
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                    String adId = adInfo.getId();
                    if (adId != null) deviceIds.add(adId);
                    deviceIds.addAll(AdDisplayManager.INSTANCE.getWhitelistedPackages());
                    RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                            .setTestDeviceIds(deviceIds)
                            .build();
                    MobileAds.setRequestConfiguration(requestConfiguration);
                    break;

                case 1:
                    TextureVideoView textureVideoView = (TextureVideoView) data1;
                    TextureVideoView.MediaPlayerCallback callback = textureVideoView.mediaPlayerCallback;
                    if (callback != null) callback.onBuffered();
                    break;

                case 2:
                    com.applovin.exoplayer2.m.n_2.a_2.h((com.applovin.exoplayer2.m.n_2.a_2) data1,
                            (com.applovin.exoplayer2.m.o_2) data2);
                    break;

                default:
                    Map.Entry<EventListener, EventData> entry = (Map.Entry<EventListener, EventData>) data1;
                    EventData eventData = (EventData) data2;
                    EventListener eventListener = entry.getKey();
                    eventListener.onEvent(eventData);
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
