// Stand-in.
package net.minecraft.client.renderer;

public class GameRenderer {
    /**
     * Returns null, not a shader.
     */
    public static Object getPositionTexShader() { return null; }
}
