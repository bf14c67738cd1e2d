// Stand-in for the switch map R8 made (j5.f) over com.baidu.location.LocationClientOption.LocationMode of the Baidu
// location SDK: a[mode - 1] gives the case of each mode (Hight_Accuracy, Battery_Saving, Device_Sensors).
package j5;

public final class f_2 {
    public static final int[] a = {1, 2, 3};
}
