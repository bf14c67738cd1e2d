/*
 * Singleton fold step that adds one element to an accumulated context. It replaces any element
 * with the same key and keeps a continuation interceptor, if one is present, as the last entry
 * added.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import lambdas.LambdaBase;

import checks.Preconditions;

public final class CombineContexts extends LambdaBase implements Function2 {
   public static final CombineContexts INSTANCE = new CombineContexts();

   public CombineContexts() {
      super(2);
   }

   @Override
   public final Object invoke(Object result, Object item) {
      CoroutineContext acc = (CoroutineContext)result;
      CoroutineContext.Element element = (CoroutineContext.Element)item;
      Preconditions.f(acc, "acc");
      Preconditions.f(element, "element");
      // Removing the element's key first makes the new element replace an older one with that key
      // instead of sitting beside it.
      CoroutineContext rest = acc.minusKey(element.getKey());
      EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
      // If nothing else remains, the element alone becomes the result.
      if(rest == empty) {
         result = element;
      } else {
         int zero;
         zero = ContinuationInterceptor.ZERO;

         ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
         ContinuationInterceptor interceptor = (ContinuationInterceptor)rest.get(interceptorKey);
         // With an interceptor present it is taken out and re-added last; for example, acc [A, I]
         // plus B gives CombinedContext(CombinedContext(A, B), I).
         if(interceptor == null) {
            result = new CombinedContext(rest, element);
         } else {
            rest = rest.minusKey(interceptorKey);
            // If the interceptor was the only other entry, the result is just the element followed
            // by the interceptor.
            if(rest == empty) {
               result = new CombinedContext(element, interceptor);
            } else {
               result = new CombinedContext(new CombinedContext(rest, element), interceptor);
            }
         }
      }

      return result;
   }
}
