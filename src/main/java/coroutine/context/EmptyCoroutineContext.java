package coroutine.context;

import ae.p_2;

import java.io.Serializable;

import x5.q_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE;

   static {
      INSTANCE = new EmptyCoroutineContext();
   }

   @Override // coroutine.context.CoroutineContext
   public final <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
      q_2.f(operation, "operation");
      return initial;
   }

   @Override // coroutine.context.CoroutineContext
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      q_2.f(key, "key");
      return null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override // coroutine.context.CoroutineContext
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      q_2.f(key, "key");
      return this;
   }

   @Override // coroutine.context.CoroutineContext
   public final CoroutineContext plus(CoroutineContext context) {
      q_2.f(context, "context");
      return context;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
