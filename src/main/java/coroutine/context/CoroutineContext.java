/*
 * A keyed collection of context elements: fold walks the elements, get finds one by key, minusKey
 * removes one, and plus merges two contexts. An Element is a context holding only itself, and
 * ElementDefaults supplies the single-element behaviour that AbstractContextElement delegates to.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import checks.Preconditions;

public interface CoroutineContext {
   <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

   <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

   CoroutineContext minusKey(CoroutineContext.Key<?> key);

   CoroutineContext plus(CoroutineContext context);

   public interface Element extends CoroutineContext {
      @Override
      <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

      CoroutineContext.Key<?> getKey();

      public static final class ElementDefaults {
         public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
            Preconditions.f(context, "context");
            // Merging folds the other context's elements onto this element one by one, so when
            // keys clash the other context's elements win.
            return context == EmptyCoroutineContext.INSTANCE?element:(CoroutineContext)context.fold(element, CombineContexts.INSTANCE);
         }

         public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
            Preconditions.f(key, "key");
            // When Preconditions.a holds for the element's key and the requested key, the element
            // is returned cast to the requested type; otherwise the result is null.
            return Preconditions.a(element.getKey(), key)?(E)element:null;
         }

         public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
            Preconditions.f(key, "key");
            // Removing this element's own key leaves the empty context; removing any other key
            // leaves the element unchanged.
            return Preconditions.a(element.getKey(), key)? EmptyCoroutineContext.INSTANCE:element;
         }
      }
   }

   public interface Key<E extends CoroutineContext.Element> {
   }
}
