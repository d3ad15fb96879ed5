/*
 * Unchecked exception that carries a mutable integer code, built either bare or around a wrapped
 * cause.
 */
package location.request;

public class ErrorCodeException extends RuntimeException {
    public int code = 0;

    public ErrorCodeException(int code) {
        super();
        this.code = code;
    }

    public ErrorCodeException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
