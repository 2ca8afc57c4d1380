// Stand-in for Play services' Task as a result source hands it out; tasks.Subscription is the class.
package results;

public interface Subscription {
}
