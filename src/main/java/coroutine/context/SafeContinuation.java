/*
 * Wraps a continuation so that it is resumed at most once and so a caller can decide whether to
 * suspend or return a result at once. The result field holds UNDECIDED, COROUTINE_SUSPENDED,
 * RESUMED or a delivered value, and changes only by compare-and-set through RESULT_UPDATER. If
 * resumeWith runs before getOrThrow, the value is stored and getOrThrow returns it without
 * suspending. If getOrThrow runs first, it marks the state suspended, and a later resumeWith
 * forwards the value to the delegate.
 */
package coroutine.context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.Result;
import app.weather.LayoutInflaterUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
   @Deprecated
   public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT_UPDATER;
   public final Continuation<T> delegate;
   /**
    * Volatile because it is read directly as well as swapped through the field updater, possibly
    * from different threads.
    */
   private volatile Object result;

   static {
      RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   }

   public SafeContinuation(Continuation<? super T> delegate) {
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      this.delegate = (Continuation<T>)delegate;
      // Starts undecided until either getOrThrow or resumeWith claims the state.
      this.result = undecided;
   }

   public final Object getOrThrow() {
      try {
         Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if(current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            boolean suspended;
            while(true) {
               // Winning this swap means no result has arrived yet, so the caller must suspend and
               // resumeWith will later call the delegate.
               if(updater.compareAndSet(this, undecided, outcome)) {
                  suspended = true;
                  break;
               }

               // A changed state means resumeWith stored a value first; while it is still
               // undecided the swap is retried.
               if(updater.get(this) != undecided) {
                  suspended = false;
                  break;
               }
            }

            if(suspended) {
               return outcome;
            }

            // Re-read to pick up the value that resumeWith just stored.
            current = this.result;
         }

         // RESUMED means the value already went to the delegate, so COROUTINE_SUSPENDED is
         // returned; a stored Result.Failure is thrown, and any other value is returned as it is.
         if(current != CoroutineSingletons.RESUMED) {
            if(current instanceof Result.Failure) {
               throw ((Result.Failure) current).exception;
            }

            outcome = current;
         }

         return outcome;
      } catch(Throwable thrown) {
         // The original throwable is rethrown unchanged, even a checked one, rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override // coroutine.Continuation
   public final void resumeWith(Object value) {
      while(true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         boolean updated = false;
         if(current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;

            do {
               // Storing the value while the state is undecided means getOrThrow has not suspended
               // and will return it itself, so the delegate is not called here.
               if(updater.compareAndSet(this, undecided, value)) {
                  updated = true;
                  break;
               }
            } while(updater.get(this) == undecided);

            if(updated) {
               return;
            }

            // The state changed during the attempt, so it is read again from the top.
            continue;
         }

         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Any other state means a value was already stored or forwarded, so a second resume
         // fails.
         if(current != suspended) {
            throw new IllegalStateException("Already resumed");
         }

         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

         do {
            // Only the thread that moves the state from suspended to RESUMED forwards the value,
            // so the delegate is resumed once.
            if(updater.compareAndSet(this, suspended, resumed)) {
               updated = true;
               break;
            }
         } while(updater.get(this) == suspended);

         if(updated) {
            delegate.resumeWith(value);
            return;
         }
      }
   }

   @Override
   public final String toString() {
      return LayoutInflaterUtils.newStringBuilder("SafeContinuation for ").append(this.delegate).toString();
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation<T> delegate = this.delegate;
      // The delegate serves as the caller frame only when it is itself a stack frame; otherwise
      // the chain ends here.
      return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
   }

   @Override
   public final CoroutineContext getContext() {
      return delegate.getContext();
   }

   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   // Rethrows a checked throwable without declaring it.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
