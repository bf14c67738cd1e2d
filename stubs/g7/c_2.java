// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: a datatransport scheduling class (R8 name g7.c) whose h() is run inside a critical section.
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package g7;

public interface c_2 {
    Object h();
}
