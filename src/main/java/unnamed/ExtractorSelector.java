/*
 * Chooses the first extractor whose sniff accepts the stream, initialises it once with the shared
 * output, and returns that same instance on every later call.
 */
package unnamed;

import java.io.EOFException;

//Selector, hold last one instance, would not select again next time if success.
final class ExtractorSelector {
    private final SampleExtractor[] extractors;
    private final ExtractorOutput output;
    private SampleExtractor extractor;

    public ExtractorSelector(SampleExtractor[] extractors, ExtractorOutput output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final SampleExtractor selectExtractor(StreamInput inputStream) throws InterruptedException, NetworkException {
        if(extractor == null) {
            for(SampleExtractor testExtractor : extractors) {
                try {
                    if(testExtractor.sniff(inputStream)) {
                        extractor = testExtractor;
                        break;
                    }
                } catch (EOFException ignored) {

                }
                // The peek position is reset after each rejected or truncated sniff, so the next
                // candidate sees the stream from its start; after a success the loop breaks before
                // reaching this line.
                inputStream.resetPeekPosition();
            }
            if (extractor == null) {
                // We failed to find an extractor to sniff the input.
                throw new NetworkException("Not supported format. In MMExtractorSampleSource.");
            }
            // init runs only on the first successful selection, because later calls return through
            // the else branch.
            extractor.init(output);
            return extractor;
        } else {
            return extractor;
        }
    }

}
