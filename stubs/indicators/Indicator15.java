// Stand-in for one indicator of the AVLoadingIndicatorView library (see PulseIndicator).
package indicators;

public class Indicator15 extends PulseIndicator {
}
