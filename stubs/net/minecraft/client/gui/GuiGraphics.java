// Stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<int[]> blits = new ArrayList<>();

    /**
     * Records arguments instead of drawing, and throws on a missing texture file.
     */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        blits.add(new int[] {x, y, u, v, width, height});
    }
}
