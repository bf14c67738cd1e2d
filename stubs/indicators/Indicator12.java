// Stand-in for one indicator of the AVLoadingIndicatorView library (see PulseIndicator).
package indicators;

public class Indicator12 extends PulseIndicator {
}
