/*
 * A stateless one-argument callback that discards whatever it receives and returns Unit.
 * RadarMapFragment uses it as the error handler of its radar request.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class IgnoreErrorAction extends LambdaBase implements Function1 {
  public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

  public IgnoreErrorAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object error) {
    return Unit.INSTANCE;
  }
}
