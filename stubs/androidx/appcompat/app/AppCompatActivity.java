package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for appcompat's AppCompatActivity: the screens use nothing of it but the base class. */
public class AppCompatActivity extends Activity {
}
