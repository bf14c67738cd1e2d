// Stand-in for the helper R8 placed in com.anythink.core.common.b.q (an Anythink SDK class) when it unboxed the Baidu
// location SDK's enum LocationClientOption.LocationMode to int: g(mode) gives the constant's name (1..3, "null" for none).
// R8 merged that code into an unrelated library class; this holds only the member the app's code names.
package com.anythink.core.common.b;

public final class q_2 {
    public static String g(int mode) {
        switch (mode) {
            case 1:
                return "Hight_Accuracy";
            case 2:
                return "Battery_Saving";
            case 3:
                return "Device_Sensors";
            default:
                return "null";
        }
    }
}
