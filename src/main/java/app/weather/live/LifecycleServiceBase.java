/*
 * Gives a Service its own Lifecycle by sending each service callback through a
 * ServiceLifecycleDispatcher before the platform's handling runs. Lifecycle observers therefore
 * see create, start and destroy in step with the service.
 */
package app.weather.live;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ServiceLifecycleDispatcher;

import checks.Preconditions;

@SuppressLint({"Registered"})
public class LifecycleServiceBase extends Service implements LifecycleOwner {
    // The dispatcher's PreSuper methods must be called before the matching super call, and each
    // override below keeps that order.
    public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle registry = lifecycleRegistry.getLifecycle();
        Preconditions.e(registry, Preconditions.j(""));
        return registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Preconditions.f(intent, Preconditions.j(""));
        lifecycleRegistry.onServicePreSuperOnBind();
        // Returns null, so clients get no binder, but the dispatcher is still told of the bind.
        return null;
    }

    @Override
    public void onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        ServiceLifecycleDispatcher dispatcher = lifecycleRegistry;
        dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The default onStartCommand calls onStart, so a started service passes through here and
        // the dispatcher sees the start.
        lifecycleRegistry.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
