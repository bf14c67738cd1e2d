package app.text;

// The companion state of the app's BaiduLocation (the decompile's name for the class holding it): the Baidu listener
// currently registered with the client, so that the timeout and error paths can unregister it.
public final class StringUtils {
    public static j5.a_2 listener;
}
