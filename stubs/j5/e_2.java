// Stand-in for com.baidu.location.LocationClient of the Baidu location SDK, under the R8 name the app's code uses (j5.e).
// The SDK locates through Baidu's servers and can't run here; the app reaches it only as its last location fallback.
// This stand-in locates nothing and uses no network: when started it answers each registered listener with a failed fix
// (locType 63, the SDK's network-exception code), as the SDK does when its server can't be reached.
// Only the members the app calls: c, the option in use (setLocOption stores a copy, then message 3 on the handler);
// g, the client's handler (message 1300 registers the listener in obj, message 1 starts); s, the flag start() clears;
// g(listener) unregisters a listener (unRegisterLocationListener); f() stops the client (stop).
package j5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public g_2 c = new g_2();
    public final Handler g;
    public boolean s;

    private final List<a_2> listeners = new ArrayList<>();
    private volatile boolean started;

    public e_2(Context context) {
        g = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1300:
                        register((a_2) msg.obj);
                        break;
                    case 1:
                        start();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private synchronized void register(a_2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void start() {
        List<a_2> targets;
        synchronized (this) {
            started = true;
            targets = new ArrayList<>(listeners);
        }
        for (a_2 listener : targets) {
            if (!started) {
                break;
            }
            BDLocation failed = new BDLocation();
            failed.s = 63;
            listener.b(failed);
        }
    }

    public synchronized void g(a_2 listener) {
        listeners.remove(listener);
    }

    public synchronized void f() {
        started = false;
    }
}
