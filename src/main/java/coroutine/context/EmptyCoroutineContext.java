/*
 * Singleton context with no elements. fold returns the initial value unchanged, get always returns
 * null, minusKey returns the instance itself, and plus returns the other context. CombineContexts
 * and ElementDefaults test for emptiness by comparing against INSTANCE with ==.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

import checks.Preconditions;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
   public static final EmptyCoroutineContext INSTANCE;

   static {
      INSTANCE = new EmptyCoroutineContext();
   }

   @Override // coroutine.context.CoroutineContext
   public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
      Preconditions.f(operation, "operation");
      return initial;
   }

   @Override // coroutine.context.CoroutineContext
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      Preconditions.f(key, "key");
      return null;
   }

   @Override
   public final int hashCode() {
      // A constant hash fits the single shared instance, whose equality falls back to identity.
      return 0;
   }

   @Override // coroutine.context.CoroutineContext
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      Preconditions.f(key, "key");
      return this;
   }

   @Override // coroutine.context.CoroutineContext
   public final CoroutineContext plus(CoroutineContext context) {
      Preconditions.f(context, "context");
      // Adding anything to the empty context yields that context itself, which makes this the
      // identity for plus.
      return context;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }
}
