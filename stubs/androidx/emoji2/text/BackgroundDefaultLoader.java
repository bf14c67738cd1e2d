// Stand-in for an internal of AndroidX emoji2 (androidx.emoji2.text, on the class path) under the R8 name the merged code
// uses: EmojiCompatInitializer.BackgroundDefaultLoader (R8 name EmojiCompatInitializer.b; a is its context). The real classes keep these members package-private. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package androidx.emoji2.text;

import android.content.Context;

public final class BackgroundDefaultLoader {
    public final Context a;

    public BackgroundDefaultLoader(Context context) {
        this.a = context.getApplicationContext();
    }
}
