/*
 * Checks that ApiClient.create builds a service for an interface that declares one GET method. It
 * also checks that an interface inheriting that method by extending another is refused with
 * IllegalArgumentException and a fixed message.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.http.GET;

/** ApiClient makes services only of plain interfaces (Retrofit itself would accept an extended one). */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    interface Plain {
        @GET("user/intel")
        Call<ResponseBody> intel();
    }

    /**
     * Declares nothing of its own; its only method comes from Plain.
     */
    interface Extended extends Plain {
    }

    @Test
    public void onlyAPlainInterfaceGetsAService() {
        assertNotNull(ApiClient.getInstance().create(Plain.class));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ApiClient.getInstance().create(Extended.class));
        assertEquals("API interfaces must not extend other interfaces.", e.getMessage());
    }
}
