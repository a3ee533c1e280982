package n.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Turns a value into a JSON request body using the adapter resolved for its declared type.
 */
public final class b<T> implements Converter {

    /**
     * Every body produced here is labelled as UTF-8 JSON, matching the charset the writer uses.
     */
    public static final MediaType c = MediaType.get("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final Gson a;
    public final TypeAdapter<T> b;

    public b(Gson gson, TypeAdapter<T> adapter) {
        a = gson;
        b = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), d);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.setSerializeNulls(false);
        b.write(jsonWriter, (T) value);
        // Closing flushes the writer into the buffer; building the body before this could send a
        // truncated or empty payload.
        jsonWriter.close();
        return RequestBody.create(c, buffer.readByteString());
    }
}
