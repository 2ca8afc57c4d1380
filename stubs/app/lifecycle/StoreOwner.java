// Stand-in for androidx LoaderManagerImpl: a lifecycle owner with its view-model store.
package app.lifecycle;

import androidx.lifecycle.r_2;

public class StoreOwner {
    public final r_2 owner;
    public final Object store;

    public StoreOwner(r_2 owner, Object store) {
        this.owner = owner;
        this.store = store;
    }
}
