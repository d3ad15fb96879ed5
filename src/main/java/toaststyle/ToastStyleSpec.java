package toaststyle;

/**
 * How a toast is placed on screen.
 */
public interface ToastStyleSpec {
    int getGravity();

    int getYOffset();
}
