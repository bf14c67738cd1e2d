package app.weather.ui2;

import core.Unit;
import functions.Function1;
import runtime.LambdaBase;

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
