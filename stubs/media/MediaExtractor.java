// Stand-in for a media3 extractor base type, the target of optional extractor lookups.
package media;

public interface MediaExtractor {
}
