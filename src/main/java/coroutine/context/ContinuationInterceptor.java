/*
 * A context element that can wrap a continuation and later release that wrapped continuation. In
 * contexts it is found through the singleton Key.INSTANCE.
 */
package coroutine.context;

import kotlin.coroutines.Continuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
   int ZERO = 0;
   
   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   void releaseInterceptedContinuation(Continuation<?> continuation);

   public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
      public static final Key INSTANCE = new Key();
   }
}
