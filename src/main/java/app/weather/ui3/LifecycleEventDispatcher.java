package app.weather.ui3;

import android.os.Handler;

import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import errors.ExceptionUtils;
import checks.Preconditions;

public final class LifecycleEventDispatcher {
   public final WeakReference<n_2> ownerRef;
   public final o_2 lifecycleRegistry;
   public LifecycleEventDispatcher.DispatchTask dispatchTask;
   public final Handler handler;

   public LifecycleEventDispatcher(n_2 owner) {
      Preconditions.checkParameter(owner, Preconditions.decode(""));
      this.ownerRef = new WeakReference<>(owner);
      this.lifecycleRegistry = new o_2(owner);
      this.handler = new Handler();
   }

   public final void dispatch(i_2.b_2 event) {
      if(this.lifecycleRegistry.b != event.f()) {
         // Finish any pending transition before queueing the new one
         LifecycleEventDispatcher.DispatchTask pending = this.dispatchTask;
         if(pending != null) {
            Preconditions.checkNotNull(pending);
            pending.run();
         }

         LifecycleEventDispatcher.DispatchTask task = this.dispatchTask = new LifecycleEventDispatcher.DispatchTask(this.ownerRef, this.lifecycleRegistry, event);
         this.handler.postAtFrontOfQueue(task);
      }
   }

   public static final class DispatchTask implements Runnable {
      public final WeakReference<n_2> ownerRef;
      public final o_2 registry;
      public final i_2.b_2 event;
      public boolean done;

      public DispatchTask(WeakReference<n_2> ownerRef, o_2 registry, i_2.b_2 event) {
         Preconditions.checkParameter(ownerRef, Preconditions.decode(""));
         Preconditions.checkParameter(registry, Preconditions.decode(""));
         Preconditions.checkParameter(event, Preconditions.decode(""));
         this.ownerRef = ownerRef;
         this.registry = registry;
         this.event = event;
      }

      @Override
      public final void run() {
         if(!this.done) {
            try {
               String message = Preconditions.decode("") + this.event.name();
               Preconditions.checkParameter(message, Preconditions.decode(""));

               try {
                  CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                  Objects.requireNonNull(session);
                  long elapsed = System.currentTimeMillis() - session.startTime;
                  CrashlyticsController queue = session.eventQueue;
                  queue.worker.submit(new ReportTask(queue, elapsed, message));
               } catch (Throwable ignored) {
               }

               if(this.ownerRef.get() != null && this.registry.b != i_2.b_2.ON_DESTROY.f() && this.registry.b != this.event.f()) {
                  this.registry.f(this.event);
               }

               this.done = true;
            } catch (Throwable error) {
               String message = ExceptionUtils.concat("", new StringBuilder(), "");
               Preconditions.checkParameter(message, Preconditions.decode(""));

               try {
                  CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                  Objects.requireNonNull(session);
                  long elapsed = System.currentTimeMillis() - session.startTime;
                  CrashlyticsController queue = session.eventQueue;
                  queue.worker.submit(new ReportTask(queue, elapsed, message));
               } catch (Throwable ignored) {
               }

               Preconditions.decode("");

               try {
                  FirebaseCrashlytics.getInstance().recordException(error);
               } catch (Throwable ignored) {
               }
            }

         }
      }
   }
}
