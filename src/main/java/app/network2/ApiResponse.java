/*
 * Holds one request's result; it starts as a failure with code "-1" until its fields are filled
 * in.
 */
package app.network2;

public class ApiResponse<T> {

    public boolean success = false;
    public String code = "-1";
    public String message;
    public String errorDetail;
    public T data;

    public ApiResponse() {
        success = false;
        message = "请求失败";
    }
}
