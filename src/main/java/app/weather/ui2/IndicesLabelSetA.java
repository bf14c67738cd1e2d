/*
 * Singleton, stateless function used by IndicesFragment's first lazy label list; each invoke
 * builds a new list of five string-resource pairs.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Pair;

public final class IndicesLabelSetA extends LambdaBase implements Function0 {

   public static final IndicesLabelSetA INSTANCE = new IndicesLabelSetA();


   public IndicesLabelSetA() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // The first ids, ap, aq, ao, ar and an in that order, are the same in all five label sets;
      // only the second ids differ.
      return CollectionsKt.listOf(new Pair[]{new Pair<>(R.string.ap, R.string.ai), new Pair<>(R.string.aq, R.string.aj),
            new Pair<>(R.string.ao, R.string.ak), new Pair<>(R.string.ar, R.string.al),
            new Pair<>(R.string.an, R.string.am)});
   }
}
