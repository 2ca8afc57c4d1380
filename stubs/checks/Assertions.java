// Stand-in for Play services' Preconditions.checkNotNull: the same check as extractor.Assertions.
package checks;

public final class Assertions extends extractor.Assertions {
}
