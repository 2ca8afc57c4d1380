// Stand-in for AppCompat's MenuBuilder: a Menu.
package androidx.appcompat.view.menu;

import android.view.Menu;

public abstract class MenuBuilder implements Menu {
}
