// Stand-in for an internal of AndroidX emoji2 (androidx.emoji2.text, on the class path) under the R8 name the merged code
// uses: EmojiCompat; nested c_2 is Config (its metadata loader a), g_2 is MetadataRepoLoader, h_2 is
// MetadataRepoLoaderCallback. The real classes keep these members package-private. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package androidx.emoji2.text;

public final class d_2 {
    public interface g_2 {
        void a(h_2 callback);
    }

    public abstract static class h_2 {
        public abstract void a(Throwable error);
    }

    public static class c_2 {
        public final g_2 a;

        public c_2(g_2 metadataLoader) {
            this.a = metadataLoader;
        }
    }
}
