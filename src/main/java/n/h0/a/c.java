package n.h0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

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
        // charStream() reuses a reader already attached to the body and otherwise decodes with the
        // charset of the content type, falling back to UTF-8 (also for a missing or unknown one).
        Reader reader = value.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(false);
        try {
            T result = b_3.read(jsonReader);
            // Trailing content after the first value is rejected rather than silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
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
