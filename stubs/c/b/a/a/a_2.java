package c.b.a.a;

import android.util.Log;

/** Stand-in for a logging helper: writes the value to the log under the tag. */
public class a_2 {
    public static void b(String tag, int value) {
        Log.d(tag, String.valueOf(value));
    }
}
