/*
 * Builds Retrofit converters that use fastjson in both directions. Each call to
 * responseBodyConverter or requestBodyConverter creates a new converter that captures the
 * factory's current parser or serializer settings. Call the chained setters before Retrofit asks
 * for converters, because replacing a setting afterwards does not change converters that already
 * exist. Parser settings start as the global ParserConfig and fastjson's default feature mask.
 * Serializer settings start as null, and the request converter reads null as "use fastjson's
 * defaults".
 */
package cn.renlator.base.network.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 一个适配Retrofit2的FastJson转换工厂
 */
public class FastJsonConverterFactory2 extends Converter.Factory {

    /**
     * Defaults to fastjson's process-wide instance, so this factory shares that config object with
     * any other code that uses it.
     */
    private ParserConfig mParserConfig = ParserConfig.getGlobalInstance();
    /**
     * A bit mask that is passed together with features to parseObject.
     */
    private int featureValues = JSON.DEFAULT_PARSER_FEATURE;
    /**
     * Null until set; the response converter replaces null with an empty array.
     */
    private Feature[] features;
    private SerializeConfig serializeConfig;
    /**
     * When this is null, the request converter calls the toJSONBytes overload that takes no
     * features.
     */
    private SerializerFeature[] serializerFeatures;


    /**
     * 构造方法
     */
    private FastJsonConverterFactory2() {
    }


    /**
     * 描述：创建一个工厂
     */
    public static FastJsonConverterFactory2 create() {
        return new FastJsonConverterFactory2();
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Each call gives a fresh converter whose target is the declared return type; the
        // annotations and the Retrofit instance are not used.
        return new FastJsonResponseBodyConverter2<>(type, mParserConfig, featureValues, features);
    }


    // 处理请求数据，比如序列化
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The type is ignored, so every request parameter type is serialized with the same config
        // and features.
        return new FastJsonRequestBodyConverter2<>(serializeConfig, serializerFeatures);
    }

    /**
     * 描述：获取ParserConfig配置
     */
    public ParserConfig getParserConfig() {
        return mParserConfig;
    }

    /**
     * 描述：设置ParserConfig
     */
    public FastJsonConverterFactory2 setParserConfig(ParserConfig parserConfig) {
        this.mParserConfig = parserConfig;
        return this;
    }

    /**
     * 描述：获取ParserFeatureValues
     */
    public int getParserFeatureValues() {
        return featureValues;
    }

    /**
     * 描述：设置ParserFeatureValues
     */
    public FastJsonConverterFactory2 setParserFeatureValues(int featureValues) {
        // This replaces the whole mask instead of adding to it. To enable one more feature,
        // combine it with getParserFeatureValues() before passing it in.
        this.featureValues = featureValues;
        return this;
    }

    /**
     * 描述：获取ParserFeatures
     */
    public Feature[] getParserFeatures() {
        return features;
    }

    /**
     * 描述：设置ParserFeatures
     */
    public FastJsonConverterFactory2 setParserFeatures(Feature[] features) {
        // The array is stored by reference, so later changes to its elements are seen by
        // converters created from it.
        this.features = features;
        return this;
    }

    /**
     * 描述：获取SerializeConfig配置
     */
    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    /**
     * 描述：设置SerializeConfig
     */
    public FastJsonConverterFactory2 setSerializeConfig(SerializeConfig serializeConfig) {
        this.serializeConfig = serializeConfig;
        return this;
    }

    /**
     * 描述：获取SerializerFeatures
     */
    public SerializerFeature[] getSerializerFeatures() {
        return serializerFeatures;
    }

    /**
     * 描述：设置SerializeFeatures
     */
    public FastJsonConverterFactory2 setSerializerFeatures(SerializerFeature[] serializerFeatures) {
        this.serializerFeatures = serializerFeatures;
        return this;
    }
}
