// Stand-in for an ExoPlayer 2 extractor base type, the target of optional extractor lookups.
package extractor;

public interface LegacyExtractor {
}
