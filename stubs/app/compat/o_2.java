// Stand-in for AndroidX's AppCompatActivity as the preview screens extend it: a plain Activity.
package app.compat;

import android.app.Activity;

public class o_2 extends Activity {
}
