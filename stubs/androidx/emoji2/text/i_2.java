// Stand-in for an internal of AndroidX emoji2 (androidx.emoji2.text, on the class path) under the R8 name the merged code
// uses: FontRequestEmojiCompatConfig; nested b_2 is FontRequestMetadataLoader (lock d, executor f). The real classes keep these members package-private. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class i_2 {
    public abstract static class b_2 implements d_2.g_2 {
        public final Object d = new Object();
        public Executor f;
    }
}
