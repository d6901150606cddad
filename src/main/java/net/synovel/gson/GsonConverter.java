/*
 * Converts objects to JSON request bodies and response bodies back to objects with Gson, acting as
 * RxHttp's JsonConverter. Instances come only from the static factories, which fix the Gson
 * instance and media type for every later conversion; createDefault and createWithGson both end in
 * create with JsonConverter.MEDIA_TYPE. Response conversion can first pass the text through
 * RxHttp's result decoder.
 */
package net.synovel.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import rxhttp.wrapper.callback.JsonConverter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.utils.GsonUtil;

public class GsonConverter implements JsonConverter {

	private final Gson gson;
	private final MediaType mediaType;

	private GsonConverter(Gson gson, MediaType mediaType) {
		this.gson = gson;
		this.mediaType = mediaType;
	}

	/**
	 * Rejects a null Gson up front; mediaType is not checked and is passed as given to
	 * RequestBody.create.
	 */
	public static GsonConverter create(Gson gson, MediaType mediaType) {
		if (gson == null) {
			throw new NullPointerException("gson == null");
		}
		return new GsonConverter(gson, mediaType);
	}

	@Override
	public <T> RequestBody convert(T value) throws IOException {
		// The adapter comes from the runtime class of value, so a null value throws and generic
		// type arguments are lost.
		TypeToken typeToken = TypeToken.get(value.getClass());
		TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(typeToken);
		Buffer buffer = new Buffer();
		// JSON is written as UTF-8 into an in-memory okio Buffer; closing jsonWriter flushes the
		// writer so readByteString sees all bytes.
		OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		jsonWriter.close();
		return RequestBody.create(mediaType, buffer.readByteString());
	}

	@Override
	public <T> T convert(ResponseBody response, @NotNull Type type, boolean decompressed) throws IOException {
		try {
			// The whole body is read into one string; the finally block closes the response on
			// every path, including parse failures.
			String string = response.string();
			if (decompressed) {
				string = RxHttpPlugins.onResultDecoder(string);
			}
			// A String target skips Gson and receives the raw, possibly decoded, text.
			if (type == String.class) {
				return (T) string;
			}
			T t = gson.fromJson(string, type);
			// A null result, as Gson gives for an empty body, becomes an IllegalStateException
			// instead of a null return.
			if (t != null) {
				return t;
			} else {
				throw new IllegalStateException("GsonConverter Could not deserialize body as " + type);
			}
		} finally {
			response.close();
		}
	}

	public static GsonConverter createDefault() {
		return createWithGson(GsonUtil.buildGson());
	}

	public static GsonConverter createWithGson(Gson gson) {
		return GsonConverter.create(gson, JsonConverter.MEDIA_TYPE);
	}
}
