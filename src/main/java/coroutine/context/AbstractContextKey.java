package coroutine.context;

import ae.l_2;

import x5.q_2;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
   public final l_2<CoroutineContext.Element, E> safeCast;
   public final CoroutineContext.Key<?> topmostKey;

   public AbstractContextKey(CoroutineContext.Key<B> key, l_2<? super CoroutineContext.Element, ? extends E> function1) {
      q_2.f(key, "baseKey");
      q_2.f(function1, "safeCast");
      this.safeCast = (l_2<CoroutineContext.Element, E>) (l_2) function1;
      if(key instanceof AbstractContextKey) {
         key = ((AbstractContextKey)key).topmostKey;
      }

      this.topmostKey = key;
   }
}
