/*
 * Singleton, stateless function used by IndicesFragment's fourth lazy label list; each invoke
 * builds a new list of five string-resource pairs.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import com.jaldafen.channel.forecast.live.weather.R;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Pair;

public final class IndicesLabelSetD extends LambdaBase implements Function0 {

   public static final IndicesLabelSetD INSTANCE = new IndicesLabelSetD();


   public IndicesLabelSetD() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // Same first ids and order as set A; the second ids run from r to v.
      return CollectionsKt.listOf(new Pair[]{new Pair<>(R.string.ap, R.string.r), new Pair<>(R.string.aq, R.string.s),
            new Pair<>(R.string.ao, R.string.t), new Pair<>(R.string.ar, R.string.u),
            new Pair<>(R.string.an, R.string.v)});
   }
}
