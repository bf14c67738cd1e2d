// Stand-in for an internal of firebase-common (R8 name kb.f: LibraryVersionComponent); nested a_2 is its
// VersionExtractor (context -> version text). R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package kb;

public final class f_2 {
    public interface a_2 {
        String b(Object context);
    }
}
