/*
 * Turns a response body into the declared type using two parses. The first parse reads the text as
 * BaseResponseBody to get its code. When the code equals BaseHttpRequest.SUCCESS_CODE, the raw
 * text is parsed into the target type. For any other code, the BaseResponseBody is serialized back
 * to JSON and that text is parsed instead, so the result is built from what BaseResponseBody kept
 * rather than from the raw text.
 */
package cn.renlator.base.network.json;

import cn.renlator.base.network.BaseHttpRequest;
import cn.renlator.base.network.model.BaseResponseBody;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FastJsonResponseBodyConverter2<T> implements Converter<ResponseBody, T> {
    // fastJson反序列化
    private Type mType;
    private ParserConfig config;
    private int featureValues;
    private Feature[] features;
    private static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];

    FastJsonResponseBodyConverter2(Type type, ParserConfig config, int featureValues, Feature... features) {
        this.mType = type;
        this.config = config;
        this.featureValues = featureValues;
        this.features = features;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() reads the whole stream once, so the text is kept and reused for both
            // parses.
            String responseBodyString = value.string();
            // 转成BaseResponseBody类型
            BaseResponseBody baseResponseBody = JSON.parseObject(responseBodyString, BaseResponseBody.class);
            // Replaces a null features array with an empty one, so the varargs parseObject call
            // always gets an array.
            Feature[] features = this.features == null ? EMPTY_SERIALIZER_FEATURES : this.features;
            T t;
            // 判断响应码是否为200
            if (baseResponseBody.getCode() == BaseHttpRequest.SUCCESS_CODE) {
                t = JSON.parseObject(responseBodyString, mType, config, featureValues, features);
            } else {
                // 非200时将BaseResponseBody重新序列化后按目标类型解析
                String s = JSON.toJSONString(baseResponseBody);
                t = JSON.parseObject(s, mType, config, featureValues, features);
            }
            return t;
        } finally {
            // Runs whether parsing succeeds or throws, so the response body is always released.
            value.close();
        }
    }
}
