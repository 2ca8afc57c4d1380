/*
 * Lets an implementer hand out its Subscription through getSource.
 */
package app.parcel;

import results.Subscription;

public interface ResultSource {
    Subscription getSource();
}
