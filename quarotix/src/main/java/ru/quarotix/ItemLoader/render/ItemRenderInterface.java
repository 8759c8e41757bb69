/*
 * Hook for an item's own GL transforms, implemented by CustomShield.
 */
package ru.quarotix.ItemLoader.render;

public interface ItemRenderInterface {

    public void renderSpecial();

}
