// Stand-in for an internal of Firebase datatransport (transport-runtime) whose code was merged into an app class: Encoding (the name of an event payload encoding).
// R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package format;

public final class DataFormat {
    public final String name;

    public DataFormat(String name) {
        this.name = name;
    }
}
