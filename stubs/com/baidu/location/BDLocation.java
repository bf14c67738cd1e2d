// Stand-in for com.baidu.location.BDLocation of the Baidu location SDK (a fix), with the R8 field names the app's code
// reads: s is the location type (the SDK's result code: 61/161 a fix, 62/63/167 failures), u the latitude, v the longitude.
package com.baidu.location;

public class BDLocation {
    public int s;
    public double u;
    public double v;
}
