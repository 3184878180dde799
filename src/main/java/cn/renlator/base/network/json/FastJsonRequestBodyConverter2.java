/*
 * Serializes a Retrofit request argument to UTF-8 JSON bytes with fastjson and wraps them in a
 * body labelled application/json. The factory supplies the config and the features, and either one
 * may be null.
 */
package cn.renlator.base.network.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class FastJsonRequestBodyConverter2<T> implements Converter<T, RequestBody> {
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;
    /**
     * Parsed once and shared by every body this class creates.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    FastJsonRequestBodyConverter2(SerializeConfig serializeConfig, SerializerFeature... serializerFeatures) {
        this.serializeConfig = serializeConfig;
        this.serializerFeatures = serializerFeatures;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Picks one of four toJSONBytes overloads according to which settings are non-null, so a
        // null is never handed to fastjson. For example, a null config with non-null features
        // takes the second branch's first overload.
        byte[] content;
        if (serializeConfig != null) {
            content = serializerFeatures != null
                    ? JSON.toJSONBytes(value, serializeConfig, serializerFeatures)
                    : JSON.toJSONBytes(value, serializeConfig);
        } else {
            content = serializerFeatures != null
                    ? JSON.toJSONBytes(value, serializerFeatures)
                    : JSON.toJSONBytes(value);
        }
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
