package n.h0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

/**
 * Reads a whole response body as one JSON value and always closes the body afterwards.
 */
public final class c<T> implements Converter {
    public final Gson a;
    public final TypeAdapter<T> b_3;

    public c(Gson gson, TypeAdapter<T> adapter) {
        a = gson;
        b_3 = adapter;
    }

    @Override
    public Object convert(Object o) throws IOException {
        ResponseBody value = (ResponseBody) o;
        // A reader already attached to the body is reused, so decoding never opens a second reader
        // on the same source.
        Reader reader = value.b;
        if (reader == null) {
            // Decode with the charset of the content type, falling back to UTF-8
            BufferedSource source = value.q();
            MediaType contentType = value.h();
            Charset charset = StandardCharsets.UTF_8;
            // A missing content type, a missing charset or an unknown charset name all leave UTF-8
            // in place.
            if (contentType != null) {
                try {
                    String str = contentType.c;
                    if (str != null)
                        charset = Charset.forName(str);
                } catch (IllegalArgumentException unused) {
                }
            }
            reader = new ResponseBody.BomAwareReader(source, charset);
            // Cached on the body so later reads share this reader.
            value.b = reader;
        }
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.c = false;
        try {
            T result = b_3.read(jsonReader);
            // Trailing content after the first value is rejected rather than silently ignored.
            if (jsonReader.j0() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs on success and on every parse failure, so the connection is released either
            // way.
            value.close();
        }
    }
}
