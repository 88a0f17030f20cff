/*
 * Runs JsonUtil's Gson handling through small inputs: String fields fed null, booleans or numbers
 * come out as text; BigDecimal arrays keep their digits; input that cannot be parsed gives null
 * instead of an exception.
 */
package com.solnorix.host.client.utils;

import com.solnorix.host.client.model.RespModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void stringAdapterTurnsNullAndBooleansIntoText() {
        RespModel model = JsonUtil.fromJson("{\"status\":0,\"msg\":null,\"data\":true}", RespModel.class);
        assertEquals(0, model.status);
        // A JSON null in a String field is read as an empty string, not as null.
        assertEquals("", model.msg);
        assertEquals("true", model.data);
        assertEquals("12.5", JsonUtil.fromJson("{\"data\":12.5}", RespModel.class).data);
        assertEquals(Integer.valueOf(7), JsonUtil.fromJson("7", Integer.class));
        // Empty input yields null rather than an empty model.
        assertNull(JsonUtil.fromJson("", RespModel.class));
    }

    @Test
    public void bigDecimalAdapterKeepsDigitsAndReadsNullAsZero() {
        assertArrayEquals(new BigDecimal[]{new BigDecimal("2310.40"), BigDecimal.ZERO, new BigDecimal("42")},
                JsonUtil.fromJson("[\"2310.40\", null, 42]", BigDecimal[].class));
        // One non-numeric string makes the whole BigDecimal array fail to parse, so the result is
        // null.
        assertNull(JsonUtil.fromJson("[\"km\"]", BigDecimal[].class));
        // Output is indented by two spaces, and the number is written bare with its trailing zero
        // kept, as 2310.40.
        assertEquals("[\n  2310.40\n]", JsonUtil.toJson(new BigDecimal[]{new BigDecimal("2310.40")}));
    }
}
