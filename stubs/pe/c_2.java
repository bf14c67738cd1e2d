// Stand-in for a library interface (R8 name pe.c) that R8 merged into an app callback class; the class names
// no member of it that the other interfaces don't already name, so it is a bare marker here.
package pe;

public interface c_2 {
}
