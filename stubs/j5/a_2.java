// Stand-in for com.baidu.location.BDAbstractLocationListener of the Baidu location SDK, under the R8 name the app's code
// uses (j5.a). b(location) is onReceiveLocation, the callback with each fix; a() is one of the SDK's optional callbacks,
// empty unless a listener overrides it. Only the members the app calls or overrides.
package j5;

import com.baidu.location.BDLocation;

public abstract class a_2 {
    public abstract void b(BDLocation location);

    public void a() {
    }
}
