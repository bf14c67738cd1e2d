// Stand-in for an internal of AndroidX emoji2 (androidx.emoji2.text, on the class path) under the R8 name the merged code
// uses: DefaultEmojiCompatConfig; a(context) makes the font-provider config, null when the device has no
// font provider. There is none here. The real classes keep these members package-private. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package androidx.emoji2.text;

import android.content.Context;

public final class c_2 {
    public static d_2.c_2 a(Context context) {
        return null;
    }
}
