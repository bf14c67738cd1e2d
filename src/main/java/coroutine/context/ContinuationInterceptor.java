package coroutine.context;

public interface ContinuationInterceptor extends CoroutineContext.Element {
   int ZERO = 0;
   
   <T> Continuation2<T> interceptContinuation(Continuation2<? super T> continuation);

   void releaseInterceptedContinuation(Continuation2<?> continuation);

   public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
      public static final Key INSTANCE = new Key();
   }
}
