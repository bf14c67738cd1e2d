package coroutine.context;

import ae.p_2;

import be.g_2;

import x5.q_2;

public final class CombineContexts extends g_2 implements p_2 {
   public static final CombineContexts INSTANCE = new CombineContexts();

   public CombineContexts() {
      super(2);
   }

   @Override
   public final Object invoke(Object result, Object item) {
      CoroutineContext acc = (CoroutineContext)result;
      CoroutineContext.Element element = (CoroutineContext.Element)item;
      q_2.f(acc, "acc");
      q_2.f(element, "element");
      CoroutineContext rest = acc.minusKey(element.getKey());
      EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
      if(rest == empty) {
         result = element;
      } else {
         int zero;
         zero = ContinuationInterceptor.ZERO;

         ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
         ContinuationInterceptor interceptor = (ContinuationInterceptor)rest.get(interceptorKey);
         if(interceptor == null) {
            result = new CombinedContext(rest, element);
         } else {
            rest = rest.minusKey(interceptorKey);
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
