/*
 * Singleton, stateless function used by IndicesFragment's fifth lazy label list; each invoke
 * builds a new list of five string-resource pairs.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Pair;

public final class IndicesLabelSetE extends LambdaBase implements Function0 {

   public static final IndicesLabelSetE INSTANCE = new IndicesLabelSetE();


   public IndicesLabelSetE() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Same first ids and order as set A; the second ids run from j to n.
      return CollectionsKt.listOf(new Pair[]{new Pair<>(R.string.ap, R.string.j), new Pair<>(R.string.aq, R.string.k),
            new Pair<>(R.string.ao, R.string.l), new Pair<>(R.string.ar, R.string.m),
            new Pair<>(R.string.an, R.string.n)});
   }
}
