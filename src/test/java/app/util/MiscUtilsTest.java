/*
 * Checks that MiscUtils.getErrorMessage builds one base message plus a bracketed reference code
 * for each kind of failure, and gives the bare message for kinds with no code. Failures are made
 * the way the app meets them: Retrofit HttpExceptions carrying a status, Gson syntax errors from
 * JSON of the wrong shape, and real runtime exceptions.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** The error toast every request failure shows: one reference code per kind of failure. */
@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    private static final String BASE = "您的网络不佳，请检查后重试～";

    /**
     * Wraps an error response with the given status and an empty body, as Retrofit raises it for
     * non-2xx answers.
     */
    private static Throwable http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }

    /**
     * Captures the JsonSyntaxException Gson throws when the JSON shape does not fit the type. If
     * parsing succeeds, the test fails instead.
     */
    private static Throwable parse(String json, Class<?> type) {
        try {
            new Gson().fromJson(json, type);
            throw new AssertionError("parsed");
        } catch (JsonSyntaxException e) {
            return e;
        }
    }

    @Test
    public void serverStatusesGetTheirCodes() {
        assertEquals(BASE + "【C1004】", MiscUtils.getErrorMessage(http(500)));
        assertEquals(BASE + "【C1005】", MiscUtils.getErrorMessage(http(503)));
        // Among these statuses only 500 and 503 carry codes, so 404 gets the base text alone.
        assertEquals(BASE, MiscUtils.getErrorMessage(http(404)));
    }

    @Test
    public void networkAndAnswerShapeFailuresGetTheirCodes() {
        assertEquals(BASE + "【C1000】", MiscUtils.getErrorMessage(
                new UnknownHostException("Unable to resolve host \"api.backend.example\": No address associated with hostname")));
        // An object where a list is expected gives C1001, and an array where an object is expected
        // gives C1002.
        assertEquals(BASE + "【C1001】", MiscUtils.getErrorMessage(parse("{}", List.class)));
        assertEquals(BASE + "【C1002】", MiscUtils.getErrorMessage(parse("[]", Holder.class)));
        assertEquals(BASE, MiscUtils.getErrorMessage(new SocketTimeoutException("timeout")));
    }

    @Test
    public void crashesInTheAppAreTaggedByType() {
        assertEquals(BASE + "【C1006】", MiscUtils.getErrorMessage(new NullPointerException()));
        Throwable index = null;
        try {
            // get(0) on an empty list throws a genuine IndexOutOfBoundsException, which is kept so
            // its type can be mapped.
            new ArrayList<>().get(0);
        } catch (IndexOutOfBoundsException e) {
            index = e;
        }
        assertEquals(BASE + "【C1007】", MiscUtils.getErrorMessage(index));
    }

    static class Holder {
        String name;
    }
}
