package gldraw;

/**
 * Something a shader program draws: it issues its own draw calls while the program is in use.
 */
public abstract class GlDrawable {

    public abstract void draw();
}
