/*
 * Drives a LifecycleRegistry for an owner held by weak reference, applying events through a
 * Handler. dispatch ignores an event whose target state is already current, runs any earlier task
 * at once so transitions stay in order, then posts a new DispatchTask at the front of the queue.
 * Each task logs a message to Crashlytics, applies its event unless the owner is gone, the
 * registry is destroyed or already at the target state, and records failures instead of throwing
 * them.
 */
package app.weather.ui3;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import errors.ExceptionUtils;
import checks.Preconditions;

public final class LifecycleEventDispatcher {
   /**
    * Weak, so the dispatcher never keeps the owner alive; once it is cleared, tasks skip their
    * event.
    */
   public final WeakReference<LifecycleOwner> ownerRef;
   public final LifecycleRegistry lifecycleRegistry;
   public LifecycleEventDispatcher.DispatchTask dispatchTask;
   /**
    * The no-argument Handler binds to the constructing thread's Looper, so that thread must have
    * one.
    */
   public final Handler handler;

   public LifecycleEventDispatcher(LifecycleOwner owner) {
      Preconditions.checkParameter(owner, Preconditions.decode(""));
      this.ownerRef = new WeakReference<>(owner);
      this.lifecycleRegistry = new LifecycleRegistry(owner);
      this.handler = new Handler();
   }

   public final void dispatch(Lifecycle.Event event) {
      if(this.lifecycleRegistry.getCurrentState() != event.getTargetState()) {
         // Finish any pending transition before queueing the new one
         LifecycleEventDispatcher.DispatchTask pending = this.dispatchTask;
         // Running the previous task directly applies it before the new one; its done flag makes
         // the copy still queued on the handler do nothing.
         if(pending != null) {
            Preconditions.checkNotNull(pending);
            pending.run();
         }

         LifecycleEventDispatcher.DispatchTask task = this.dispatchTask = new LifecycleEventDispatcher.DispatchTask(this.ownerRef, this.lifecycleRegistry, event);
         // The front of the queue puts the event ahead of messages already waiting.
         this.handler.postAtFrontOfQueue(task);
      }
   }

   public static final class DispatchTask implements Runnable {
      public final WeakReference<LifecycleOwner> ownerRef;
      public final LifecycleRegistry registry;
      public final Lifecycle.Event event;
      public boolean done;

      public DispatchTask(WeakReference<LifecycleOwner> ownerRef, LifecycleRegistry registry, Lifecycle.Event event) {
         Preconditions.checkParameter(ownerRef, Preconditions.decode(""));
         Preconditions.checkParameter(registry, Preconditions.decode(""));
         Preconditions.checkParameter(event, Preconditions.decode(""));
         this.ownerRef = ownerRef;
         this.registry = registry;
         this.event = event;
      }

      @Override
      public final void run() {
         // done is set only after a full pass, so a task whose body threw can run again.
         if(!this.done) {
            try {
               String message = Preconditions.decode("") + this.event.name();
               Preconditions.checkParameter(message, Preconditions.decode(""));

               try {
                  // The elapsed time since the Crashlytics session start goes with the message to
                  // a ReportTask on the controller's worker; any failure here is swallowed so the
                  // event is still applied.
                  CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                  Objects.requireNonNull(session);
                  long elapsed = System.currentTimeMillis() - session.startTime;
                  CrashlyticsController queue = session.eventQueue;
                  queue.worker.submit(new ReportTask(queue, elapsed, message));
               } catch (Throwable ignored) {
               }

               // ON_DESTROY targets DESTROYED, so a destroyed registry ignores further events.
               if(this.ownerRef.get() != null && this.registry.getCurrentState() != Lifecycle.Event.ON_DESTROY.getTargetState() && this.registry.getCurrentState() != this.event.getTargetState()) {
                  this.registry.handleLifecycleEvent(this.event);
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

   // The name LifecycleAdapter moves a new card holder to CREATED by.
   public final void handleLifecycleEvent(Lifecycle.Event event) {
      // Delegates to dispatch, so the same duplicate check and ordering apply.
      dispatch(event);
   }
}
