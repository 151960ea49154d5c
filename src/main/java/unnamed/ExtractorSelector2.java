/*
 * Picks the first SampleExtractor, in array order, whose sniff accepts the input, initializes it
 * with the output, and returns that same instance on every later call without sniffing again.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

final class ExtractorSelector2
{
  private final SampleExtractor[] extractors;
  private final ExtractorOutput output;
  private SampleExtractor extractor;

  public ExtractorSelector2(SampleExtractor[] paramArrayOfSampleExtractor, ExtractorOutput paramExtractorOutput)
  {
    this.extractors = paramArrayOfSampleExtractor;
    this.output = paramExtractorOutput;
  }

  public final SampleExtractor selectExtractor(StreamInput input)
    throws IOException, InterruptedException
  {
    if (this.extractor == null)
    {
      for (SampleExtractor candidate : this.extractors)
      {
        try
        {
          if (candidate.sniff(input))
          {
            this.extractor = candidate;
            break;
          }
        }
        catch (EOFException localEOFException)
        {
          // not enough data to sniff; try the next extractor
        }
        // The peek position is reset after each non-matching candidate so the next one sniffs from
        // the same start; a match breaks out before this line.
        input.resetPeekPosition();
      }
      if (this.extractor == null)
        throw new IOException("Not matched extractor.");
      this.extractor.init(this.output);
      return this.extractor;
    }
    return this.extractor;
  }
}
