/*
 * Feeds raw JSON bodies to the converter that JsonConverterFactory gives Retrofit and checks the
 * result. A code of "0" yields a ResponseModel holding the parsed data. Other codes, an empty body
 * and broken JSON all throw BizException. The exception carries an ErrorEnum for the cases the app
 * knows and the server's own message otherwise. convert builds the converter for
 * ResponseModel<List<String>>, and failure catches the exception or fails the test.
 */
package com.renmera.photographer.framework.http.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.vbox5app.components.convert.BizException;
import com.renmera.vbox5app.components.convert.ErrorEnum;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/** Replies are {"code","message","data"}: code "0" is data, anything else an error for the screen. */
@RunWith(RobolectricTestRunner.class)
public class JsonConverterFactoryTest {

    /**
     * The converter is typed with a wildcard, so its result is cast; the TypeToken type decides
     * what the data field is parsed into.
     */
    @SuppressWarnings("unchecked")
    private static ResponseModel<List<String>> convert(String body) throws Exception {
        Converter<ResponseBody, ?> converter = JsonConverterFactory.create().responseBodyConverter(
                new TypeToken<ResponseModel<List<String>>>() {}.getType(), new Annotation[0], null);
        return (ResponseModel<List<String>>) converter.convert(
                ResponseBody.create(MediaType.parse("application/json"), body));
    }

    private static BizException failure(String body) throws Exception {
        try {
            convert(body);
        } catch (BizException e) {
            return e;
        }
        // This is reached only if convert returned normally; fail throws, so the return below only
        // satisfies the method's return type.
        fail("no error for " + body);
        return null;
    }

    @Test
    public void codeZeroGivesTheData() throws Exception {
        ResponseModel<List<String>> model = convert("{\"code\":\"0\",\"message\":\"\",\"data\":[\"a\",\"b\"]}");
        assertEquals("0", model.getCode());
        assertEquals("b", model.getData().get(1));
    }

    @Test
    public void errorsAreMappedForTheScreen() throws Exception {
        BizException token = failure("{\"code\":\"1001\",\"message\":\"token过期\",\"data\":null}");
        // Code 1001 maps to TOKEN_INVALID, and its message is replaced by the app's re-login text
        // instead of the server's.
        assertEquals(ErrorEnum.TOKEN_INVALID, token.getErrorEnum());
        assertEquals("登录失效请重新登录", token.getMessage());

        BizException other = failure("{\"code\":\"2\",\"message\":\"订单不存在\",\"data\":null}");
        // An unknown code such as 2 has no enum, and the server's message is passed through for
        // display.
        assertNull(other.getErrorEnum());
        assertEquals("订单不存在", other.getMessage());

        // An empty body counts as an unknown service error while a truncated body is a parse
        // error, so the two cases are told apart.
        assertEquals(ErrorEnum.SERVICE_UNKNOWN_ERROR, failure("").getErrorEnum());
        assertEquals(ErrorEnum.JSON_PARSE_ERROR, failure("{\"code\":").getErrorEnum());
    }
}
