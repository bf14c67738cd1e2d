/*
 * Singleton, stateless function used by IndicesFragment's third lazy label list; each invoke
 * builds a new list of five string-resource pairs.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Pair;

public final class IndicesLabelSetC extends LambdaBase implements Function0 {

   public static final IndicesLabelSetC INSTANCE = new IndicesLabelSetC();


   public IndicesLabelSetC() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Same first ids and order as set A; the second ids run from a2 to a6.
      return CollectionsKt.listOf(new Pair[]{new Pair<>(R.string.ap, R.string.a2), new Pair<>(R.string.aq, R.string.a3),
            new Pair<>(R.string.ao, R.string.a4), new Pair<>(R.string.ar, R.string.a5),
            new Pair<>(R.string.an, R.string.a6)});
   }
}
