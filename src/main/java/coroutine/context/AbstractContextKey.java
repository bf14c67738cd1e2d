/*
 * A key for an element type derived from a base key. It keeps the safeCast function and the
 * topmost key of any chain of such keys.
 */
package coroutine.context;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
   public final Function1<CoroutineContext.Element, E> safeCast;
   public final CoroutineContext.Key<?> topmostKey;

   public AbstractContextKey(CoroutineContext.Key<B> key, Function1<? super CoroutineContext.Element, ? extends E> function1) {
      Preconditions.f(key, "baseKey");
      Preconditions.f(function1, "safeCast");
      this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) function1;
      // Unwrapping one level is enough because each AbstractContextKey already stores its own
      // topmost key, so a key derived from B, which is derived from C, records C.
      if(key instanceof AbstractContextKey) {
         key = ((AbstractContextKey)key).topmostKey;
      }

      this.topmostKey = key;
   }
}
