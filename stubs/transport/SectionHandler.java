// Stand-in for ExoPlayer's SectionPayloadReader: set up tracks, then consume one section.
package transport;

import extractor.ExtractorOutput;
import util.ParsableByteArray;
import util.TrackSet;

public interface SectionHandler {
    void prepareTracks(TrackSet timestampAdjuster, ExtractorOutput output, OutputContext idGenerator);

    void parseProgramTable(ParsableByteArray sectionData);
}
