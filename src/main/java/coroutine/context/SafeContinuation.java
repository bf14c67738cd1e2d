package coroutine.context;

import kotlin.Result;
import app.weather.LayoutInflaterUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import vd.a_2;

import wd.d_2;

public final class SafeContinuation<T> implements Continuation2<T>, d_2 {
   @Deprecated
   public static final AtomicReferenceFieldUpdater<SafeContinuation, Object> RESULT_UPDATER;
   public final Continuation2<T> delegate;
   private volatile Object result;

   static {
      RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   }

   public SafeContinuation(Continuation2<? super T> delegate) {
      a_2 undecided = a_2.UNDECIDED;
      this.delegate = (Continuation2<T>)delegate;
      this.result = undecided;
   }

   public final Object getOrThrow() {
      try {
         Object outcome = a_2.COROUTINE_SUSPENDED;
         Object current = this.result;
         a_2 undecided = a_2.UNDECIDED;
         if(current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            boolean suspended;
            while(true) {
               if(updater.compareAndSet(this, undecided, outcome)) {
                  suspended = true;
                  break;
               }

               if(updater.get(this) != undecided) {
                  suspended = false;
                  break;
               }
            }

            if(suspended) {
               return outcome;
            }

            current = this.result;
         }

         if(current != a_2.RESUMED) {
            if(current instanceof Result.Failure) {
               throw ((Result.Failure) current).exception;
            }

            outcome = current;
         }

         return outcome;
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override // coroutine.Continuation
   public final void resumeWith(Object value) {
      while(true) {
         Object current = this.result;
         a_2 undecided = a_2.UNDECIDED;
         boolean updated = false;
         if(current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;

            do {
               if(updater.compareAndSet(this, undecided, value)) {
                  updated = true;
                  break;
               }
            } while(updater.get(this) == undecided);

            if(updated) {
               return;
            }

            continue;
         }

         a_2 suspended = a_2.COROUTINE_SUSPENDED;
         if(current != suspended) {
            throw new IllegalStateException("Already resumed");
         }

         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         a_2 resumed = a_2.RESUMED;

         do {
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
   public final d_2 getCallerFrame() {
      Continuation2<T> delegate = this.delegate;
      return delegate instanceof d_2 ? (d_2) delegate : null;
   }

   @Override
   public final CoroutineContext getContext() {
      return delegate.getContext();
   }

   // Rethrows a checked throwable without declaring it.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
