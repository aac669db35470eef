// Stand-in for media3 SectionPayloadReader.
package o0;

import a1.C;
import a1.w;

import app.field.export.TrackIdGenerator;

import e0.l_2;

public interface y {
    void init(C timestampAdjuster, l_2 output, TrackIdGenerator idGenerator);

    void consume(w sectionData);
}
