/*
 * Singleton, stateless function used by IndicesFragment's second lazy label list; each invoke
 * builds a new list of five string-resource pairs.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Pair;

public final class IndicesLabelSetB extends LambdaBase implements Function0 {

   public static final IndicesLabelSetB INSTANCE = new IndicesLabelSetB();


   public IndicesLabelSetB() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Same first ids and order as set A; the second ids run from aa to ae.
      return CollectionsKt.listOf(new Pair[]{new Pair<>(R.string.ap, R.string.aa), new Pair<>(R.string.aq, R.string.ab),
            new Pair<>(R.string.ao, R.string.ac), new Pair<>(R.string.ar, R.string.ad),
            new Pair<>(R.string.an, R.string.ae)});
   }
}
