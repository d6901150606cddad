// Stand-in for RxHttp (rxhttp.wrapper.callback.JsonConverter), which is not served: an IConverter
// that writes JSON, with the JSON media type for its request bodies.
package rxhttp.wrapper.callback;

import okhttp3.MediaType;

public interface JsonConverter extends IConverter {

    MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
}
