// Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK, under the R8 names the app's code uses
// (class j5.g and its fields). c is whether GPS is used and g the priority (both set by the location mode), u the location
// mode (1 high accuracy, 2 battery saving, 3 device sensors), b the address type ("all" asks for the address); the other
// flags are the option's on/off settings the app writes. The stand-in client reads none of them.
package j5;

public final class g_2 {
    public boolean c;
    public int g;
    public int u;
    public String b;
    public boolean m;
    public boolean h;
    public boolean l;
    public boolean n;
    public boolean o;
    public boolean k;
    public boolean r;
    public boolean j;

    public g_2() {
    }

    // Copy, as LocationClient.setLocOption keeps its own copy of the option.
    public g_2(g_2 other) {
        c = other.c;
        g = other.g;
        u = other.u;
        b = other.b;
        m = other.m;
        h = other.h;
        l = other.l;
        n = other.n;
        o = other.o;
        k = other.k;
        r = other.r;
        j = other.j;
    }
}
