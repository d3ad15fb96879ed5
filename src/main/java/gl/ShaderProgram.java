/*
 * Holds a GL program id, the shaders passed with it, a flag for whether it owns them, and a linked
 * flag that starts false.
 */
package gl;

public class ShaderProgram {
    public final boolean ownsShaders;
    public boolean linked;
    public final int programId;
    public final Shader2[] shaders;

    public ShaderProgram(int programId, boolean ownsShaders, Shader2... shaders) {
        this.programId = programId;
        this.ownsShaders = ownsShaders;
        this.shaders = shaders;
    }
}
