// Stand-in for an internal of Firebase Installations (R8 name fb.j): InstallationTokenResult, a() is the token.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package fb;

public abstract class j_2 {
    public abstract String a();
}
