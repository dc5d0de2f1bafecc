/*
 * Decodes JSON with the generated serializers. A required key that is left out must throw
 * MissingFieldException naming exactly that key, while keys given as explicit nulls must decode to
 * null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.jupiter.api.Test;

class SerializersTest {
    /**
     * A DetailsTitle body with every key except tags. It is left unclosed so each case appends its
     * own ending, and its nulls sit in nullable fields of the nested objects.
     */
    private static final String TITLE = "{\"name\":\"A\",\"description\":null,\"title_cover\":{\"key\":null,\"origin_key\":\"c.jpg\"},"
            + "\"authors\":[{\"name\":\"B\"}],\"genres\":[{\"name\":null}],\"label\":{\"publisher\":null}";

    @Test
    void aMissingRequiredKeyFailsWhileAnExplicitNullIsAccepted() {
        MissingFieldException missing = assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(PageInfoSerializer.INSTANCE, "{\"totalPage\":2}"));
        // Only currentPage is listed because totalPage was present.
        assertEquals(List.of("currentPage"), missing.getMissingFields());
        missing = assertThrows(MissingFieldException.class,
                () -> Json.Default.decodeFromString(DetailsTitleSerializer.INSTANCE, TITLE + "}"));
        assertEquals(List.of("tags"), missing.getMissingFields());

        // An empty tags array satisfies the last required key, so decoding succeeds even though
        // tags holds nothing.
        DetailsTitle title = Json.Default.decodeFromString(DetailsTitleSerializer.INSTANCE, TITLE + ",\"tags\":[]}");
        assertNull(title.getDescription());
        assertNull(title.getTitleCover().getKey());
        assertEquals("c.jpg", title.getTitleCover().getOriginKey());
        assertNull(title.getGenres().get(0).getName());
        assertNull(title.getLabel().getPublisher());
    }
}
