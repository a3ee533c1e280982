/*
 * Checks the Gson response body converter from Retrofit's Gson factory on MainResponse. The body
 * must be decoded in the charset the Content-Type names, fall back to UTF-8 when none or an
 * unknown charset is given, and be rejected when more content follows the first JSON value.
 */
package retrofit2.converter.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Converter;

import snack.video.fullscreenstatus.model.MainResponse;

public class ConverterTest {

    @SuppressWarnings("unchecked")
    private final Converter<ResponseBody, MainResponse> reader = (Converter<ResponseBody, MainResponse>)
            new GsonConverterFactory(new Gson()).responseBodyConverter(MainResponse.class, new Annotation[0], null);

    private MainResponse read(String type, String json, String charset) throws IOException {
        // A null type builds a body with no media type. The JSON is encoded in the given charset,
        // so the bytes match what the header names.
        return reader.convert(ResponseBody.create(type == null ? null : MediaType.get(type), json.getBytes(charset)));
    }

    @Test
    public void readsInTheContentTypesCharsetElseUtf8() throws IOException {
        String json = "{\"status\":1,\"message\":\"Café ünïcode\"}";
        assertEquals("Café ünïcode", read("application/json; charset=ISO-8859-1", json, "ISO-8859-1").getMessage());
        assertEquals("Café ünïcode", read("application/json; charset=UTF-16", json, "UTF-16").getMessage());
        assertEquals("Café ünïcode", read("application/json", json, "UTF-8").getMessage());
        // An unknown charset name must fall back to UTF-8, the same as a missing one.
        assertEquals("Café ünïcode", read("application/json; charset=no-such-set", json, "UTF-8").getMessage());
        assertEquals("Café ünïcode", read(null, json, "UTF-8").getMessage());
    }

    @Test
    public void rejectsTrailingContent() throws IOException {
        // Trailing whitespace after the value is accepted, but a second value is not.
        assertEquals(1, read("application/json", "{\"status\":1} ", "UTF-8").getStatus());
        try {
            read("application/json", "{\"status\":1} {\"status\":2}", "UTF-8");
            fail("trailing content was accepted");
        } catch (IOException | JsonIOException expected) {
        }
    }
}
